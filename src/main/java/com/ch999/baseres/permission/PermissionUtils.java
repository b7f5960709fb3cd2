package com.ch999.baseres.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * Asks for the runtime permissions that the app works with once a user is signed in (the position,
 * for the nearest stores and the city), and tells whether all were granted.
 */
public class PermissionUtils {

    private static final String[] PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private static final String TAG = "PermissionUtils";

    public interface Callback {
        void onResult(boolean granted);
    }

    /**
     * Answers at once when all are granted; otherwise asks through a hidden fragment of the
     * activity, which answers when the user has chosen.
     */
    public static void requestPermissions(Activity activity, Callback callback) {
        if (isGranted(activity)) {
            callback.onResult(true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            callback.onResult(false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    private static boolean isGranted(Activity activity) {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks once it is attached, answers, and takes itself away. */
    public static class RequestFragment extends Fragment {
        private Callback callback;
        private boolean asked;
        private final ActivityResultLauncher<String[]> launcher =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);

        @Override
        public void onStart() {
            super.onStart();
            if (!asked) {
                asked = true;
                launcher.launch(PERMISSIONS);
            }
        }

        private void onAnswer(Map<String, Boolean> answer) {
            boolean granted = !answer.isEmpty() && !answer.containsValue(false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) {
                callback.onResult(granted);
            }
        }
    }
}
