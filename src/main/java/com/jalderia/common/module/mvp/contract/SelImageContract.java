package com.jalderia.common.module.mvp.contract;

import elevator.call.contract.ScanModel;

/**
 * Model contract of the image picker; it makes no calls of its own. It is the ScanModel its
 * presenter takes.
 */
public interface SelImageContract extends ScanModel {
}
