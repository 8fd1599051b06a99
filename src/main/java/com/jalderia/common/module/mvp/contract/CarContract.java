package com.jalderia.common.module.mvp.contract;

import elevator.call.contract.BrakeModel;

/**
 * Model contract of the car barrier screen: opens or closes a barrier. It is the BrakeModel its
 * presenter takes.
 */
public interface CarContract extends BrakeModel {
}
