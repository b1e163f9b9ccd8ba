package com.drateza.foodpro.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.drateza.foodpro.R;

/**
 * Bottom dialog for picking a picture: take a photo, choose one from the album, or cancel. The
 * content view (R.layout.select_photo_layout) comes from the caller.
 */
public class PhotoPicDialog {

    private final Activity mActivity;
    private final IPicPhotoDialogListener mListener;
    private Dialog mDialog;

    public PhotoPicDialog(Activity activity, IPicPhotoDialogListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Shows the dialog with view as its content. Each choice closes the dialog.
     */
    public void showDiaglog(View view) {
        if (mDialog == null) {
            mDialog = new Dialog(mActivity, R.style.MyDialogStyleTop);
        }
        // The caller reuses the view, so it may still sit in the content of an earlier show.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        mDialog.setContentView(view);

        view.findViewById(R.id.photoTake).setOnClickListener(v -> {
            mDialog.dismiss();
            mListener.clickTakePhoto();
        });
        view.findViewById(R.id.photoAlbum).setOnClickListener(v -> {
            mDialog.dismiss();
            mListener.clickSelctImg();
        });
        view.findViewById(R.id.photoCancel).setOnClickListener(v -> mDialog.dismiss());

        // Full width, at the bottom of the screen.
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    public interface IPicPhotoDialogListener {
        void clickTakePhoto();

        void clickSelctImg();
    }
}
