/*
 * Operation run through a PtpCamera.IO, with a separate reset hook.
 */
package com.prisavo.mobile.ptp;

public interface PtpAction {

	void reset();

	void exec(final PtpCamera.IO io);
}
