package constants;

import tag.PageTag;

/**
 * The sign-in pages' "tag" extra for the page the user comes back from.
 */
public final class LoginConstants {
    /** Back from the password reset: the same tag that the reset page is opened with. */
    public static final String TAG_FIND_PWD = PageTag.FIND_PASSWORD;

    private LoginConstants() {
    }
}
