package com.drateza.foodpro.model.bean;

/**
 * EventBus event. flag 1: the profile changed; 2: refresh the visible feed tab; 3: logged in.
 */
public class EventBean {

    private int flag;

    public EventBean(int flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return "EventBean{" +
                "flag=" + flag +
                '}';
    }

    public int getFlag() {
        return flag;
    }
}
