/*
 * Holds one help entry: question and answer text fixed at construction, and a flag that setChecked
 * can flip later, the only state that changes.
 */
package com.drateza.foodpro.ui.my.help;

/**
 * One question of the help list; checked marks an expanded answer.
 */
public class MyHelpListBean {

    private String title;
    private String content;
    private boolean checked;

    public MyHelpListBean(String title, String content, boolean checked) {
        this.title = title;
        this.content = content;
        this.checked = checked;
    }

    /**
     * Prints all three fields with the strings in single quotes, so a null title shows as 'null'.
     */
    @Override
    public String toString() {
        return "MyHelpListBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", checked=" + checked +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
