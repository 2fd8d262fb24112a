// Stand-in for the myTarget SDK's R8-renamed class com.my.target.l_2 (not served here).
package com.my.target;

public class l_2 {
    public void a(q_2 section, m_2 arg) {
    }

    public interface b_2 {
        void a(q_2 section, m_2 arg);
    }
}
