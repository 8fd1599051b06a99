/*
 * Callbacks that show or hide the door control and display a text message.
 */
package app.zalratec.contract;

import app.common.mvp.BaseView;

public interface DoorControlView extends BaseView {
   void showDoorControl();

   void hideDoorControl();

   void showDoorControlMessage(String message);
}
