/*
 * Single model call sending an OpenDoorRequest; its OpenDoorResponse is the same type openDoorWx
 * returns.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

import com.jalderia.zalratec.mvp.model.entity.OpenDoorRequest;
import com.jalderia.zalratec.mvp.model.entity.OpenDoorResponse;

import io.reactivex.Observable;

public interface OpenDoorApi extends BaseModel2 {
   Observable<OpenDoorResponse> openDoor(OpenDoorRequest request);
}
