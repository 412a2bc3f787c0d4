// A replacement of the OneAPM agent's TraceFieldInterface, written for this project: the marker of a traced class; no tracing here.
package com.blueware.agent.android.api.v2;

public interface TraceFieldInterface {
}
