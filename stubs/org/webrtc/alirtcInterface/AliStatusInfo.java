// Stand-in for the Alibaba RTC SDK's org.webrtc.alirtcInterface.AliStatusInfo (passed to AliRtcEngineNotify; only its type is used).
package org.webrtc.alirtcInterface;

/**
 * Describes one participant in the engine's participant notices.
 */
public class AliStatusInfo {
}
