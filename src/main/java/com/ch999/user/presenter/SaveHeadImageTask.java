/*
 * Runs the last step of the WeChat sign-in chain off the main thread. It fetches the head image
 * URL held on the shared presenter as a bitmap through Glide, then writes it to a file named by
 * timestamp in the external cache. Back on the main thread it either hands that file to the
 * presenter's avatar upload or reports an error to the presenter's avatar view. All state moves
 * through the presenter fields wxUserData, headBitmap and headImageFile, reached through the
 * callback chain, so wxUserData must be set before execute.
 */
package com.ch999.user.presenter;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.gardevex.mylib.Tools.StringUtils2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ExecutionException;

/**
 * Downloads the WeChat head image, writes it to the external cache and then uploads it as the
 * avatar. It returns false when the download or the write fails.
 */
class SaveHeadImageTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Link back through the callback chain; the presenter and the sign-in context used below are
     * both reached through it.
     */
    final WxUserInfoCallback wxUserInfoCallback;

    SaveHeadImageTask(WxUserInfoCallback wxUserInfoCallback) {
        this.wxUserInfoCallback = wxUserInfoCallback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {


        //保存图片到本地
        try {
            // get() blocks until Glide delivers or fails, which is acceptable only because
            // doInBackground runs on a worker thread; submit(480, 800) asks for a bitmap targeted
            // at 480 by 800 pixels.
            wxUserInfoCallback.wxLoginCallback.presenter.headBitmap = Glide.with(wxUserInfoCallback.wxLoginCallback.loginContext).asBitmap()
                    .load(wxUserInfoCallback.wxLoginCallback.presenter.wxUserData.getHeadimgurl())
                    .submit(480, 800)
                    .get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for whoever owns the worker thread.
            Thread.currentThread().interrupt();
            return false;
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        }
        //保存头像
        //获取头像文件存放路径
        File fileRootDir = wxUserInfoCallback.wxLoginCallback.loginContext.getExternalCacheDir();
        if (!fileRootDir.exists()) {
            fileRootDir.mkdirs();
        }
        // The name is the current time in milliseconds, so each run writes a fresh file rather
        // than overwriting an earlier one.
        wxUserInfoCallback.wxLoginCallback.presenter.headImageFile = new File(fileRootDir, new Date().getTime() + ".jpg");
        //保存图片
        try (FileOutputStream fileOutputStream = new FileOutputStream(wxUserInfoCallback.wxLoginCallback.presenter.headImageFile)) {
            // compress throws on a recycled bitmap, so a recycled one counts as a failed write
            // instead.
            if (!wxUserInfoCallback.wxLoginCallback.presenter.headBitmap.isRecycled()) {
                if (!wxUserInfoCallback.wxLoginCallback.presenter.headBitmap.compress(Bitmap.CompressFormat.PNG, 85, fileOutputStream)) {
                    return false;
                }
            } else {
                return false;
            }
            // Flushes before try-with-resources closes the stream, so the bytes are written out
            // before the task reports success.
            fileOutputStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(Boolean bitmapb) {
        // Runs on the main thread, so both the upload call and the view's onError below are made
        // from the UI thread.
        super.onPostExecute(bitmapb);
        // getPath on a file built from a directory and a name is never empty, so the upload runs
        // whenever the task reported success.
        if (bitmapb && !StringUtils2.isEmpty(wxUserInfoCallback.wxLoginCallback.presenter.headImageFile.getPath())) {

            //头像文件上传
            wxUserInfoCallback.wxLoginCallback.presenter.uploadAvatarFile(wxUserInfoCallback.wxLoginCallback.loginContext, wxUserInfoCallback.wxLoginCallback.presenter.headImageFile);
        } else {
            wxUserInfoCallback.wxLoginCallback.presenter.avatarView.onError("微信头像保存失败");
        }
    }
}
