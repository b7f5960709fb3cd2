/*
 * Holds one page of a product's comments together with what frames it: page numbers, a count of
 * hidden comments, the tabs, the impression tags and the note about folded comments. The comment
 * rows themselves are CommentDataListBean objects from the shared base package. Fields are only
 * stored and returned, with no checks or copies.
 */
package com.ch999.product.data;

import com.ch999.jiujibase.data.CommentDataListBean;
import java.util.List;

/**
 * One page of a product's comments, with the tabs (label), the impression tags and the hint under the list.
 */
public class ProductDetailCommentDataEntity {
    /**
     * currentPage and totalPage are kept as given and are 0 when absent; nothing checks their
     * order.
     */
    private int currentPage;
    private int totalPage;
    /**
     * An int count, 0 when absent; the class ties it neither to the size of list nor to any tab's
     * total.
     */
    private int hideSize;
    private List<CommentDataListBean> list;
    private List<LabelBean> label;
    /**
     * Null until set; each tag's selected flag lives on the tag, not here.
     */
    private List<ProductCommentTagBean> tags;
    private CommentDesBean commentDes;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getHideSize() {
        return hideSize;
    }

    public void setHideSize(int hideSize) {
        this.hideSize = hideSize;
    }

    public List<CommentDataListBean> getList() {
        return list;
    }

    public void setList(List<CommentDataListBean> list) {
        this.list = list;
    }

    public List<LabelBean> getLabel() {
        return label;
    }

    public void setLabel(List<LabelBean> label) {
        this.label = label;
    }

    public List<ProductCommentTagBean> getTags() {
        return tags;
    }

    public void setTags(List<ProductCommentTagBean> tags) {
        this.tags = tags;
    }

    public CommentDesBean getCommentDes() {
        return commentDes;
    }

    public void setCommentDes(CommentDesBean commentDes) {
        this.commentDes = commentDes;
    }

    /**
     * A comment tab: its name and the count text shown under it.
     */
    public static class LabelBean {
        private String name;
        /**
         * totalText and total sit side by side, and neither is built from the other, so the text
         * need not show the same figure as the int.
         */
        private String totalText;
        /**
         * An int tag for the tab with no range check; 0 when absent.
         */
        private int type;
        private int total;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTotalText() {
            return totalText;
        }

        public void setTotalText(String totalText) {
            this.totalText = totalText;
        }
    }

    /**
     * An impression tag that filters the comments; selected marks the chosen one.
     */
    public static class ProductCommentTagBean {
        private String id;
        private String content;
        private int num;
        /**
         * Read through getSelected rather than isSelected, yet the bean property is still
         * selected. Nothing here stops more than one tag from being selected at once.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * The note shown above folded comments, with its message parts (the second one links).
     */
    public static class CommentDesBean {
        private String des;
        private List<DesMsgsBean> desMsgs;

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public List<DesMsgsBean> getDesMsgs() {
            return desMsgs;
        }

        public void setDesMsgs(List<DesMsgsBean> desMsgs) {
            this.desMsgs = desMsgs;
        }

        /**
         * One part of the note's message; link stays null for a part built without one.
         */
        public static class DesMsgsBean {
            private String msg;
            private String link;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
