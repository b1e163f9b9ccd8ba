/*
 * Recognises dishes in a chosen photo through two chained requests. A tap opens
 * CameraAndPictureActivity, and the "path" it returns is stored. An OAuth client-credentials token
 * is then requested through the presenter. When the token arrives, getAccessToken Base64-encodes
 * the stored image and asks for recognition, and getImgRecognition hands the result list to the
 * adapter. The path field carries state between these callbacks, so it must be set before the
 * token reply is handled.
 */
package com.drateza.foodpro.ui.center.imgrecognition;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;

import butterknife.BindView;
import butterknife.OnClick;

import com.drateza.foodpro.R;
import com.drateza.foodpro.base.MVPActivity;
import com.drateza.foodpro.ui.main.CameraAndPictureActivity;
import com.drateza.foodpro.utils.Logger;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FoodImgRecognitionActivity extends MVPActivity<ImgRecognitionPresenter> implements ImgRecognitionContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private ImgRecognitionAdapter mAdapter;
    /**
     * Written in onActivityResult and read later in getAccessToken, once the token reply arrives.
     */
    private String path;


    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        setTitleText("菜品识别", "", 0);
        // The adapter starts with no data; rows appear after setNewData.
        mAdapter = new ImgRecognitionAdapter(R.layout.item_main_foodimg_recognition, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_foodimg_recognition;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick can return no intent, and then nothing is requested.
        if (data == null) {
            return;
        }
        // Request code 1 matches the startActivityForResult call in onViewClicked.
        if (requestCode == 1) {
            path = data.getStringExtra("path");
            Logger.e("图片路径----------" + path);
            //组装参数
            HashMap<String, String> params = new HashMap<>();
            params.put("grant_type", "client_credentials");
            params.put("client_id", "YOUR_CLIENT_ID");
            params.put("client_secret", "YOUR_CLIENT_SECRET");
            // The token request goes first; the recognition request needs its access_token and is
            // sent from getAccessToken.
            mPresenter.getAccessToken(params);


        }
    }

    /**
     * 请求获取菜品识别数据
     *
     * @param bean 菜品识别 数据
     */
    @Override
    public void getImgRecognition(ImgRecognitionBean bean) {
        mAdapter.setNewData(bean.getResult());
    }

    /**
     * 请求获取 token 数据
     *
     * @param bean token 数据
     */
    @Override
    public void getAccessToken(AccessTokenBean bean) {
        HashMap<String, String> params = new HashMap<>();
        // If the path is empty or the file can't be read, this value is null; HashMap accepts null
        // values.
        params.put("image", imageToBase64(path));
        params.put("access_token", bean.getAccess_token());
        params.put("filter_threshold", "0.8");
        params.put("baike_num", "1");
        mPresenter.getImgRecognition(params);
    }

    /**
     * 将图片转换成Base64编码
     *
     * @param imgFilePath 待处理图片
     * @return String
     */
    public static String imageToBase64(String imgFilePath) {
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(imgFilePath)) {
            return null;
        }

        InputStream in = null;
        byte[] data = null;

        // 读取图片字节数组
        try {
            in = new FileInputStream(imgFilePath);

            data = new byte[in.available()];
            in.read(data);

            // 对字节数组Base64编码
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed after both success and failure; errors from close are printed
            // and ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after an exception, so callers must accept null.
        return null;
    }

    @OnClick({R.id.btnFoodImg})
    public void onViewClicked() {
        // The current time in milliseconds goes to newIntent as a string; the picked image comes
        // back to onActivityResult with request code 1.
        startActivityForResult(CameraAndPictureActivity.newIntent(CameraAndPictureActivity.TYPE_CHOOSE,System.currentTimeMillis()+""),1);
    }
}
