/*
 * Switches the launcher icon both ways through the helper and reads each alias's enabled state
 * back from the package manager. The aliases come from the helper's constants, built into
 * component names on the application's package. Each switch must return true and leave exactly one
 * alias enabled.
 */
package com.ch999.jiujibase.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ch999.jiujibase.PririlixBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Switching the icon enables one launcher alias of the manifest and disables the other. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PririlixBaseApplication.class)
public class IconSwitchHelperTest {
    @Test
    public void switchesBetweenTheTwoLauncherAliases() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        ComponentName vip = new ComponentName(context, IconSwitchHelper.VIP_ALIAS);
        ComponentName standard = new ComponentName(context, IconSwitchHelper.DEFAULT_ALIAS);
        IconSwitchHelper helper = new IconSwitchHelper(context);

        // true selects the VIP alias: VIP becomes enabled and the standard alias disabled.
        assertTrue(helper.switchAppIcon(true));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(vip));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(standard));

        // Switching back from the VIP state checks that the helper also disables the alias it
        // enabled before, not only that it enables the target.
        assertTrue(helper.switchAppIcon(false));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(standard));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(vip));
    }
}
