package com.ch999.commonModel;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the city picker's own data, in its short form: p / pid the province, c its cities
 * (n / nid), each with its areas a (s / sid).
 */
public class CitySelData implements Serializable {
    private String p;
    private int pid;
    private List<CBean> c;

    public String getP() {
        return p;
    }

    public int getPid() {
        return pid;
    }

    public List<CBean> getC() {
        return c;
    }

    public static class CBean implements Serializable {
        private String n;
        private int nid;
        private List<ABean> a;

        public String getN() {
            return n;
        }

        public int getNid() {
            return nid;
        }

        public List<ABean> getA() {
            return a;
        }

        public static class ABean implements Serializable {
            private String s;
            private int sid;

            public String getS() {
                return s;
            }

            public int getSid() {
                return sid;
            }
        }
    }
}
