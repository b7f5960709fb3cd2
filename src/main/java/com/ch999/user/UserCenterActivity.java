package com.ch999.user;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.view.MemberCenterFragment;

/**
 * The page that the router's "user" and ".../member" open: the member center (MemberCenterFragment,
 * with its own title and sign-in).
 */
public class UserCenterActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MemberCenterFragment())
                    .commit();
        }
    }
}
