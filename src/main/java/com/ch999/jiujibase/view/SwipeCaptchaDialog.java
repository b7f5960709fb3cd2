/*
 * Runs a slider puzzle in a dialog fragment. onCreateView wires the drag handle so that each drag
 * step moves smallImg by the same offset and a release calls check; loadCaptcha then fetches the
 * two images and sets the piece's height. check converts the on-screen offset to picture pixels
 * through scale and sends it with the drag time; success notifies OnPositive and closes, failure
 * fetches a new puzzle. binding is nulled in onDestroyView, so each callback that touches views
 * tests it first.
 */
package com.ch999.jiujibase.view;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ch999.commonModel.CaptchaImgData;
import com.ch999.commonUI.DragWrapperView;
import com.ch999.jiujibase.databinding.DialogSwipeCaptchaBinding;
import com.ch999.jiujibase.request.CaptchaRequests;
import com.ch999.jiujibase.util.ResultValidatingCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

/**
 * The swipe check that the server asks for before it sends a code or signs in: the validation
 * service's picture with a piece cut out, and the piece, which the user drags into the gap. The
 * place is sent to the service (CaptchaRequests); when it passes, the listener is told and the
 * dialog closes; when not, a new picture is fetched.
 */
public class SwipeCaptchaDialog extends DialogFragment {

    /** The width of the service's picture, in its own pixels ("300*200"). */
    private static final int IMAGE_WIDTH = 300;

    /**
     * Called when the service accepts the piece's place, just before the dialog closes.
     */
    public interface OnPositive {
        void onPositiveVerified();
    }

    private DialogSwipeCaptchaBinding binding;
    private final CaptchaRequests requests = new CaptchaRequests();
    private OnPositive onPositive;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Time since boot of the first step of the current drag, or 0 when no drag has started;
     * loadCaptcha resets it so each attempt is timed separately.
     */
    private long dragStart;

    public static SwipeCaptchaDialog newInstance() {
        return new SwipeCaptchaDialog();
    }

    public void setOnPositiveListener(OnPositive onPositive) {
        this.onPositive = onPositive;
    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSwipeCaptchaBinding.inflate(inflater, container, false);
        binding.btnRefresh.setOnClickListener(v -> loadCaptcha());
        binding.btnDrag.setOnDragListener(new DragWrapperView.OnDragListener() {
            @Override
            public void onDrag(float offset) {
                // Only the first step of a drag records the start, so timeDiff covers the whole
                // drag.
                if (dragStart == 0) {
                    dragStart = SystemClock.elapsedRealtime();
                }
                // The piece follows the handle one to one in screen pixels.
                binding.smallImg.setTranslationX(offset);
            }

            @Override
            public void onRelease(float offset) {
                check(offset);
            }
        });
        binding.tvHint.setText("拖动下方滑块完成拼图");
        // The first puzzle is requested while the view is being built.
        loadCaptcha();
        return binding.getRoot();
    }

    private void loadCaptcha() {
        // Clears the last attempt (timer, handle, piece position and message), so a refreshed or
        // failed puzzle starts again from the left.
        dragStart = 0;
        binding.btnDrag.reset();
        binding.smallImg.setTranslationX(0);
        binding.tvTips.setText("");
        requests.getImageCaptcha(getContext(), new ResultValidatingCallback<CaptchaImgData>(getContext(), new HttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String extraMsg, int id) {
                if (binding == null) {
                    return;
                }
                CaptchaImgData captcha = (CaptchaImgData) data;
                binding.normalImg.setImageBitmap(decode(captcha.getBigImage()));
                binding.smallImg.setImageBitmap(decode(captcha.getSmallImage()));
                // yHeight is in picture pixels, so it is scaled to the shown width; if normalImg
                // has no width yet, scale gives 1 and the raw value is used.
                binding.smallImg.setTranslationY(captcha.getYHeight() * scale());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The error text is shown only while the view still exists.
                if (binding != null) {
                    binding.tvTips.setText(e.getMessage());
                }
            }
        });
    }

    /** Sends the piece's place, in the picture's own pixels, with the time the drag took. */
    private void check(float offset) {
        // A release with no drag step before it sends a time of 0.
        long timeDiff = dragStart == 0 ? 0 : SystemClock.elapsedRealtime() - dragStart;
        // For example, normalImg 600 px wide gives a scale of 2, so a 240 px drag is sent as point
        // 120 in the 300 px picture.
        int point = Math.round(offset / scale());
        requests.checkImageCode(getContext(), point, timeDiff, String.valueOf(System.currentTimeMillis()),
                new ResultValidatingCallback<String>(getContext(), new HttpCallback()) {
                    @Override
                    public void onSucc(Object data, String extraData, String extraMsg, int id) {
                        if (onPositive != null) {
                            onPositive.onPositiveVerified();
                        }
                        // dismissAllowingStateLoss lets the reply close the dialog even after the
                        // host has saved its state.
                        dismissAllowingStateLoss();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (binding != null) {
                            // A failed check fetches a fresh puzzle; loadCaptcha clears tvTips at
                            // once, so the error is set after the call and stays visible.
                            loadCaptcha();
                            binding.tvTips.setText(e.getMessage());
                        }
                    }
                });
    }

    /** Screen pixels per picture pixel; 1 until the picture is laid out. */
    private float scale() {
        int width = binding.normalImg.getWidth();
        // Before layout the width is 0, and returning 1 keeps check from dividing by zero.
        return width > 0 ? width / (float) IMAGE_WIDTH : 1f;
    }

    /**
     * Turns the service's Base64 text into a bitmap; null text gives null, and so do bytes that
     * BitmapFactory cannot decode.
     */
    private static Bitmap decode(String base64) {
        if (base64 == null) {
            return null;
        }
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The host's listener hears of every dismissal, after the fragment's own handling.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding tells late network replies that the view is gone.
        binding = null;
    }
}
