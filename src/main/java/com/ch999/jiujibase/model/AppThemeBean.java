package com.ch999.jiujibase.model;

/**
 * The app's theme (nc/theme/detail/json/v1): the tab bar's pictures and files and the header
 * pictures of the home page.
 */
public class AppThemeBean {
    private ThemeBean theme;

    public ThemeBean getTheme() {
        return theme;
    }

    public static class ThemeBean {
        private FileBean file;
        private ImageBean image;

        public FileBean getFile() {
            return file;
        }

        public ImageBean getImage() {
            return image;
        }

        public void setFile(FileBean file) {
            this.file = file;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }
    }

    public static class FileBean {
        private TabBarBean tabBar;

        public TabBarBean getTabBar() {
            return tabBar;
        }

        /** The tab bar's animation files, handed to the main screen as they are. */
        public static class TabBarBean {
        }

        public void setTabBar(TabBarBean tabBar) {
            this.tabBar = tabBar;
        }
    }

    public static class ImageBean {
        private TabBarBean tabBar;
        private HeadImageBean mRecommendHead;
        private HeadImageBean mHomeHead;

        public TabBarBean getTabBar() {
            return tabBar;
        }

        public HeadImageBean getMRecommendHead() {
            return mRecommendHead;
        }

        public HeadImageBean getMHomeHead() {
            return mHomeHead;
        }

        public void setTabBar(TabBarBean tabBar) {
            this.tabBar = tabBar;
        }

        public void setMRecommendHead(HeadImageBean mRecommendHead) {
            this.mRecommendHead = mRecommendHead;
        }

        public void setMHomeHead(HeadImageBean mHomeHead) {
            this.mHomeHead = mHomeHead;
        }
    }

    /** The tab bar's pictures, handed to the main screen as they are. */
    public static class TabBarBean {
    }

    /** A header picture pair: the status bar part (up) and the part below it (down). */
    public static class HeadImageBean {
        private String up;
        private String down;

        public String getUp() {
            return up;
        }

        public String getDown() {
            return down;
        }

        public void setUp(String up) {
            this.up = up;
        }

        public void setDown(String down) {
            this.down = down;
        }
    }

    public void setTheme(ThemeBean theme) {
        this.theme = theme;
    }
}
