/*
 * Holds the ChoiceMode enum, whose two constants tell single selection from multiple selection.
 */
package choice;

public class ChoiceModes {

    public enum ChoiceMode {

        /**
         * 单选
         */
        Single,
        /**
         * 多选
         */
        Multiple
    }


}
