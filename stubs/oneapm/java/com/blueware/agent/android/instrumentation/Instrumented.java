// A replacement of the OneAPM agent's @Instrumented, written for this project: the mark the agent's build step leaves on a
// class it traced; nothing reads it.
package com.blueware.agent.android.instrumentation;

public @interface Instrumented {
}
