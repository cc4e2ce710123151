/*
 * Stand-in for the Love keep-alive library (com.agg.common.love), which no registry serves: its daemon cannot run
 * on the JVM, so init starts nothing.
 */
package com.agg.common.love;

public final class Love {

    private Love() {
    }

    public static void init() {
    }
}
