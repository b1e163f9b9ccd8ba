// Stand-in for com.alibaba.sdk.android.vod.upload.model.VodInfo (Aliyun VOD upload SDK): the video's metadata.
// Only kept: the stand-in upload sends the file alone.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String desc;

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
