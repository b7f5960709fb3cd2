/*
 * A plain holder for a recognition answer. It holds a count and a list of entries, each entry
 * being a recognized text with its tag. The fields keep their snake_case names as they stand, and
 * no value is computed here.
 */
package com.ch999.topic.model;

import java.util.List;

/**
 * The words that text recognition found in a picture (scan/ocr/v1), each with its tag.
 */
public class OrcData {
    /**
     * A separate count, set on its own; nothing here checks it against the size of words_result.
     */
    private int words_result_num;
    /**
     * Has no default, so it is null until set.
     */
    private List<WordsResultBean> words_result;

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public List<WordsResultBean> getWords_result() {
        return words_result;
    }

    public void setWords_result(List<WordsResultBean> words_result) {
        this.words_result = words_result;
    }

    public static class WordsResultBean {
        private String words;
        private String wordsTag;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getWordsTag() {
            return wordsTag;
        }

        public void setWordsTag(String wordsTag) {
            this.wordsTag = wordsTag;
        }
    }
}
