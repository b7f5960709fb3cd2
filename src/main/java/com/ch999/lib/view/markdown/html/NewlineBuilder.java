/*
 * Joins appended text into one string with '\n' between entries, read back through toText.
 */
package com.ch999.lib.view.markdown.html;

class NewlineBuilder {

    private final StringBuilder builder;
    private int count = 0;

    /**
     * Default constructor
     */
    public NewlineBuilder() {
        this.builder = new StringBuilder();
    }

    public NewlineBuilder(String line) {
        this.builder = new StringBuilder(line);
    }

    /**
     * No separator goes before the first appended entry, even after the String constructor:
     * seeding "a" then appending "b" gives "ab".
     */
    public void appendLine(CharSequence text) {
        if (count != 0) {
            builder.append('\n');
        }
        builder.append(text);
        count++;
    }

    public String toText() {
        return builder.toString();
    }
}
