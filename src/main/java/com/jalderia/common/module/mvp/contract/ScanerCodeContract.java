package com.jalderia.common.module.mvp.contract;

import elevator.call.contract.LadderModel;

/**
 * Model contract of the scan screen; it makes no calls of its own. It is the LadderModel its
 * presenter takes.
 */
public interface ScanerCodeContract extends LadderModel {
}
