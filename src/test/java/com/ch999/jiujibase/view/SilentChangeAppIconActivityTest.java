/*
 * Starts the icon-switch screen twice and reads the package manager's enabled state of the two
 * launcher aliases named in IconSwitchHelper. The first start passes isVip true and expects the
 * VIP alias enabled and the default disabled. The second start passes no extra and expects the
 * reverse. The same test therefore shows that a later start undoes an earlier switch.
 */
package com.ch999.jiujibase.view;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.ch999.jiujibase.helper.IconSwitchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The screen switches the launcher alias that its "isVip" extra names; no extra means the default. */
@RunWith(RobolectricTestRunner.class)
public class SilentChangeAppIconActivityTest {
    @Test
    public void switchesTheAliasThatItsExtraNames() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        // Both component names are built against the application's package from the alias class
        // names.
        ComponentName vip = new ComponentName(context, IconSwitchHelper.VIP_ALIAS);
        ComponentName standard = new ComponentName(context, IconSwitchHelper.DEFAULT_ALIAS);

        Intent intent = new Intent(context, SilentChangeAppIconActivity.class).putExtra("isVip", true);
        // The switch must have happened by the end of setup(), because the state checks follow at
        // once with no looper idling.
        Robolectric.buildActivity(SilentChangeAppIconActivity.class, intent).setup();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(vip));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(standard));

        Robolectric.buildActivity(SilentChangeAppIconActivity.class,
                new Intent(context, SilentChangeAppIconActivity.class)).setup();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(standard));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(vip));
    }
}
