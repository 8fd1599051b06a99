package com.jalderia.common.module.mvp.contract;

import elevator.call.contract.QuickCallModel;

/**
 * Model contract of the QR-code elevator-call screen: calls the elevator to a floor. It is the
 * QuickCallModel its presenter takes.
 */
public interface QrCodeCallLadderContract extends QuickCallModel {
}
