package lib.core.door.mvp.contract;

import app.zalratec.contract.FaceApi;

/**
 * Model contract of the face recording screen. FaceRecordingPresenter takes the contract FaceApi
 * as its model, so this is that contract.
 */
public interface FaceRecordingApi extends FaceApi {
}
