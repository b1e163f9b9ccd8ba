/*
 * Checks that RxUtil.handleResult1 passes a BaseBean with code 1 through unchanged. Codes 2 and 0
 * instead end the stream with an ApiException that carries the bean's code and message, and emit
 * no value.
 */
package com.drateza.foodpro.base;

import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.exception.ApiException;

import org.junit.Test;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import static org.junit.Assert.assertEquals;

public class RxUtilTest {

    private static BaseBean bean(int code, String msg) {
        BaseBean bean = new BaseBean();
        bean.setCode(code);
        bean.setMsg(msg);
        return bean;
    }

    @Test
    public void handleResult1PassesSuccessAndTurnsOtherCodesIntoApiException() {
        BaseBean ok = bean(1, "成功");
        Flowable.just(ok).compose(RxUtil.<BaseBean>handleResult1()).test().assertValue(ok).assertComplete();

        // Two failing codes, one on each side of 1, so the rule isn't tied to a single value; each
        // error's code and message must match its bean's.
        for (int code : new int[]{2, 0}) {
            TestSubscriber<BaseBean> failed = Flowable.just(bean(code, "失败" + code))
                    .compose(RxUtil.<BaseBean>handleResult1()).test();
            failed.assertNoValues().assertError(ApiException.class);
            ApiException e = (ApiException) failed.errors().get(0);
            assertEquals(code, e.getCode());
            assertEquals("失败" + code, e.getErrorMsg());
        }
    }
}
