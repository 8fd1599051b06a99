package com.jalderia.common.module.mvp.contract;

import elevator.call.contract.CallModel;

/**
 * Model contract of the remote elevator-call screen: the floors of a building and the call. It is
 * the CallModel its presenter takes.
 */
public interface PushCallLadderContract extends CallModel {
}
