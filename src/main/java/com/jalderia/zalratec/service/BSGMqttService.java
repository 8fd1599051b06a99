/*
 * Runs a foreground Android service that keeps one MQTT connection open for call signalling and
 * remote commands. onCreate builds the client and connects. On success it subscribes this phone's
 * device topic, plus a message topic and a heartbeat topic for every stored owner id, and
 * handleMessageArrived routes each arriving message by its topic. Call messages drive the
 * ringtone, the lock-screen broadcast and EventBus posts, while a one-second timer paired with
 * heartbeat messages decides when an answered call has gone silent. The static publish methods let
 * other classes send on the shared static client and set the callEnded and avRecordPending flags
 * that the next 3002 heartbeat reads.
 */
package com.jalderia.zalratec.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import app.base.common.callback.UpgradeCallback;
import com.jalderia.common.utils.AppInfo;
import app.base.common.util.CacheUtil;
import app.core.common.utils.DeviceUtils;
import com.jalderia.common.utils.ToastUtils;
import app.base.business.config.MqttConfig;
import app.manager.AppUpdater;
import app.manager.ForegroundUtils;
import app.manager.NotificationHelper;
import app.manager.UserSessionStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalderia.common.base.BaseApplication;
import com.jalderia.zalratec.entity.AppUpdateEntity;
import com.jalderia.zalratec.entity.DeviceConfig;
import com.jalderia.zalratec.entity.MqttMsgEntity;
import com.jalderia.zalratec.entity.MqttRtcEntity;
import com.jalderia.zalratec.entity.MsgReponseEntity;
import com.jalderia.zalratec.entity.RequestCallEntity;
import com.jalderia.common.entity.RtcResponseEntity;
import com.jalderia.zalratec.mvp.ui.receiver.LockScreenMsgReceiver;
import com.mob.pushsdk.MobPush;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import com.jalderia.zalratec.R;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.greenrobot.eventbus.EventBus;

public class BSGMqttService extends Service {


    /**
     * Broker address is copied from MqttConfig once per service instance; connectMqtt reads this
     * field, not the config.
     */
    private String brokerUri = MqttConfig.brokerUri;

    /**
     * Message topic of the owner whose message last arrived; set in handleMessageArrived and
     * compared there to route payloads to handleRtcMessage.
     */
    private String ownerTopic = "";
    /**
     * Heartbeat topic of the owner whose heartbeat last arrived; matched the same way as
     * ownerTopic.
     */
    private String heartbeatTopic = "";
    private String deviceHeartbeatTopic = "";
    /**
     * True while 3002 heartbeats keep arriving. Each 3002 sets it, and it is cleared by the timer
     * at the end of every ten-tick window and by a 104 message. While true, messages on the
     * heartbeat topic are echoed back through sendHeartbeat.
     */
    private boolean answered = false;
    /**
     * Static so the static publishAvRecordStatus can set it; while true, a 3002 stops the timer
     * instead of marking the call answered, and publishAvRecordState resets it to false.
     */
    private static volatile boolean callEnded;
    /**
     * Set by publishAvRecordState; the next 3002 consumes it by zeroing the counter and restarting
     * the heartbeat timer, then clears it, so the timer restarts once per request.
     */
    private static volatile boolean avRecordPending;

    /**
     * Cleared when a connect fails or the service is destroyed; set again on a successful connect.
     */
    private boolean connecting = false;
    /**
     * Lock-screen receiver shared through a static field; registered in showLockScreen,
     * unregistered and nulled on a 104, and unregistered in onDestroy.
     */
    public static volatile LockScreenMsgReceiver lockScreenReceiver;
    /**
     * Ticks of the heartbeat timer since the last reset; reaching 10, which is ten seconds at one
     * tick per second, ends a window.
     */
    private int heartbeatCount = 0;
    private Timer heartbeatTimer;
    private TimerTask heartbeatTask;
    /**
     * One-shot timer for scheduleReconnect, kept so that a newer request can cancel an older
     * pending one.
     */
    private Timer reconnectTimer;
    private TimerTask reconnectTask;

    /**
     * Looping ringtone started by playRtcVideo; static so stopRingtone can be called without a
     * service instance.
     */
    private static volatile MediaPlayer ringtonePlayer = null;
    /**
     * Shared by the instance methods and the static publish methods; it is null between
     * scheduleReconnect and the next connectMqtt, and after onDestroy.
     */
    public static MqttAndroidClient mqttClient;


    public BSGMqttService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.v("BSGMqttService=", "onCreate");
        NotificationManager manager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later, startForeground needs a notification on a registered channel;
        // the channel uses low importance so the notification stays quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("bsg_mqtt_service", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            //创建一个空的Notification，并设置NotificationChannelId,用于发送与通知渠道管理里面相同ChannelId的通知和启动前台服务
            Notification notification = new Notification.Builder(getApplicationContext(), "bsg_mqtt_service").build();
            //startid  不可以为0
            startForeground(1, notification);
        }
        if (connecting) {
            return;
        }
        connecting = true;
        connectMqtt();
    }

    @Override
    public void onDestroy() {
        // Teardown runs in order: timers first so no tick or pending reconnect fires against a
        // client being closed, then the client, the receiver and the ringtone state, and last a
        // destroy broadcast.
        super.onDestroy();
        Log.v("BSGMqttService=", "onDestroy");
        stopTimer();
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTask.cancel();
            reconnectTimer = null;
            reconnectTask = null;
        }

        if (mqttClient != null) {
            try {
                // disconnect() also drops the client from the MQTT service; close() drops it
                // otherwise.
                if (mqttClient.isConnected()) {
                    mqttClient.disconnect();
                } else {
                    mqttClient.close();
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
            // unregisterResources releases the client's Android receivers; nulling the field
            // afterwards makes the static publish methods skip sending.
            mqttClient.unregisterResources();

            mqttClient = null;
            connecting = false;
        }
        // unregisterReceiver throws if the receiver is not registered with this context; the catch
        // absorbs that.
        try {
            if (lockScreenReceiver != null) {
                unregisterReceiver(lockScreenReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 marks that no ringtone is playing, which lets the next 101 start one again.
        UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
        stopRingtone();
        Intent intent = new Intent();
        intent.setAction("com.jalderia.receiver.destroy");
        sendBroadcast(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.v("BSGMqttService=", "onStartCommand");
        UserSessionStore.getInstance().isCutoverResidentialStatus(getApplicationContext());
        UserSessionStore.getInstance().setCutoverResidentialStatus(getApplicationContext(), false);
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and reconnects.
        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound; other classes reach it through its static
        // fields and methods.
        return null;
    }

    /**
     * Sends the call details as extras on the action that showLockScreen registered the
     * lock-screen receiver for.
     */
    private void broadcastRtcResponse(RtcResponseEntity rtcResponseEntity) {
        Intent intent = new Intent("com.jalderia.LockScreenMsgReceiver");
        Bundle bundle = buildRtcBundle(rtcResponseEntity);
        intent.putExtras(bundle);
        sendBroadcast(intent);
    }


    /**
     * 心跳
     */
    private void startHeartbeatTimer() {
        // The callers run stopTimer first, which nulls both fields, so a fresh Timer and task are
        // built here; scheduling a TimerTask that was already scheduled throws
        // IllegalStateException.
        if (heartbeatTimer == null) {
            heartbeatTimer = new Timer();
        }
        if (heartbeatTask == null) {
            heartbeatTask = new TimerTask() {
                @Override
                public void run() {
                    Log.v("==startTime==", "==MMstartTime心跳计时====mAnswer=" + answered);
                    // Each tick is posted to the main thread, so the counter and the answered flag
                    // are changed there.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {

                            //处理定时任务的业务逻辑
                            Log.v(BSGMqttService.class.getSimpleName(), "==计时==" + heartbeatCount + "===mAnswer==" + answered);
                            heartbeatCount++;
                            // Example: a 3002 at tick 3 sets answered, and at tick 10 answered is
                            // true, so the window resets to 0 and answered to false. If no 3002
                            // arrives during ticks 1 to 10 of the next window, tick 10 sees
                            // answered false and the call is dropped.
                            if (answered) {
                                if (heartbeatCount >= 10) {
                                    answered = false;
                                    heartbeatCount = 0;
                                }
                            } else {
                                if (heartbeatCount >= 10) {
                                    Log.v(BSGMqttService.class.getSimpleName(), "==10秒未收到服务器发送的心跳包就挂断==" + answered);
                                    // Subscribers receive the plain string answer_dropped on
                                    // EventBus, then the timer stops until avRecordPending
                                    // restarts it.
                                    postEvent("answer_dropped");
                                    stopTimer();
                                    answered = false;
                                    heartbeatCount = 0;
                                }
                            }
                        }
                    });
                }
            };
        }
        // The first tick comes one second after scheduling, then one every second.
        heartbeatTimer.scheduleAtFixedRate(heartbeatTask, 1000, 1000);
    }


    /**
     * The null checks let this run repeatedly with no effect after the first call; both fields are
     * nulled because a cancelled Timer cannot schedule again.
     */
    private void stopTimer() {
        Log.v(BSGMqttService.class.getSimpleName(), "==stopTimer==");
        if (null != heartbeatTimer) {
            heartbeatTimer.cancel();
            heartbeatTimer = null;
        }

        if (null != heartbeatTask) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
    }

    /**
     * 监听topic
     */
    public void subscribeTopics() {

        try {

            if (mqttClient != null) {
                // This phone's own topic (its device code), for the commands handleCommand reads.
                mqttClient.subscribe("/smartCloud/phone/" + AppInfo.getDeviceCode(getApplicationContext()) + "/msg", 0);
                String ownerIdStr = UserSessionStore.getInstance().getOwnerIdStr(getApplicationContext());
                // With no stored owner ids, only the device topic is subscribed.
                if (TextUtils.isEmpty(ownerIdStr)) {
                    return;
                }
                // Owner ids are stored comma-separated; for example 12,34 gives four
                // subscriptions, a message topic and a heartbeat topic for each of 12 and 34.
                String[] split = ownerIdStr.split(",");
                for (int i = 0; i < split.length; i++) {
                    String ownerId = split[i];
                    Log.v("BSGMqttService", "BSGMqttService==app===用户id=" + ownerId);
                    String chatSubscriptionTopic = "/smartCloud/owner/" + ownerId + "/msg";
                    String chatHeartbeatSubscriptionTopic = "/smartCloud/phone/heartbeat/" + ownerId + "/msg";
                    Log.v("BSGMqttService", "==BSGsubscribeToTopic=" + chatHeartbeatSubscriptionTopic);
                    Log.v("BSGMqttService", "==BSGsubscribeToTopic=" + chatSubscriptionTopic);
                    // QoS 0 means at most once delivery; the listeners ignore the outcome.
                    mqttClient.subscribe(chatSubscriptionTopic, 0, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        }
                    });

                    mqttClient.subscribe(chatHeartbeatSubscriptionTopic, 0, null, new IMqttActionListener() {
                        @Override
                        public void onSuccess(IMqttToken iMqttToken) {
                        }

                        @Override
                        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
                        }
                    });
                }
            }
        } catch (MqttException e) {
            Log.v("BSGMqttService", "Exception whilst subscribing");
            System.err.println("Exception whilst subscribing");
            e.printStackTrace();
        }
    }


    /**
     * Builds a new client with a generated id on every call and replaces the static field; the
     * previous client is not released here, so scheduleReconnect and onDestroy release it first.
     */
    public void connectMqtt() {

        mqttClient = new MqttAndroidClient(getApplicationContext(), brokerUri, MqttAsyncClient.generateClientId());


        // 设置回调，否则无法收到消息
        mqttClient.setCallback(new MqttCallbackExtended() {

            @Override
            public void connectComplete(boolean reconnect, String serverURI) {
                // 重连成功后重新订阅
                if (reconnect) {
                    // The first connect subscribes in onSuccess instead. Automatic reconnects land
                    // here, and because the session is clean the broker has dropped the old
                    // subscriptions.
                    subscribeTopics();
                    Log.v("BSGMqttService", "MQTT 重连成功");

                }
            }

            @Override
            public void connectionLost(Throwable cause) {
                // Only logs; recovery is left to the automatic reconnect set in the options.
                Log.i("BSGMqttService", "connectionLost.............");
                Log.v("BSGMqttService", "MQTT connectionLost==" + (cause == null ? "" : cause.toString()));
            }

            @Override
            public void messageArrived(final String topic, MqttMessage message) throws Exception {
                // Any exception thrown by handleMessageArrived propagates out of messageArrived to
                // the Paho client.
                handleMessageArrived(topic, message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

            }

        });


        String real_password = MqttConfig.password;


        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(MqttConfig.userName);
        options.setPassword(real_password.toCharArray());
        // Automatic reconnect retries after a lost connection and then calls connectComplete with
        // reconnect true. A clean session starts with no stored subscriptions, the connect timeout
        // is 10 seconds and the keepalive is 20 seconds.
        options.setAutomaticReconnect(true);
        options.setCleanSession(true);
        options.setConnectionTimeout(10);
        options.setKeepAliveInterval(20);

        try {
            mqttClient.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // Up to 100 outgoing messages are buffered while disconnected, in memory only;
                    // with delete-oldest off, publishing into a full buffer fails instead of
                    // evicting older messages.
                    DisconnectedBufferOptions disconnectedBufferOptions = new DisconnectedBufferOptions();
                    // 开启离线消息缓存
                    disconnectedBufferOptions.setBufferEnabled(true);
                    // 离线消息包的大小
                    disconnectedBufferOptions.setBufferSize(100);
                    disconnectedBufferOptions.setPersistBuffer(false);
                    disconnectedBufferOptions.setDeleteOldestMessages(false);
                    try {
                        mqttClient.setBufferOpts(disconnectedBufferOptions);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.v("BSGMqttService", "BSGMqttService=mqtt连接成功");
                    connecting = true;
                    subscribeTopics();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    // Paho starts automatic reconnect only after a first successful connect, so a
                    // failed first attempt is not retried by the client itself.
                    Log.i("BSGMqttService", "mqtt连接失败:" + exception.toString());
                    connecting = false;
                }
            });
        } catch (MqttException e) {
            e.printStackTrace();
            connecting = false;
        }

    }

    /**
     * Acts only while the player is playing; stop and release then free it, and the field is
     * nulled so playRtcVideo creates a new one.
     */
    public static void stopRingtone() {
        try {
            if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
                ringtonePlayer.stop();
                ringtonePlayer.release();
                ringtonePlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送心跳
     */
    private void sendHeartbeat() {
        // The echo carries method code 3002 from app to device and goes to the device heartbeat
        // topic of the current call owner.
        MqttRtcEntity mqttAnswerEntity = new MqttRtcEntity();
        mqttAnswerEntity.setMethodCode(String.valueOf(3002));
        mqttAnswerEntity.setUserType("app");
        mqttAnswerEntity.setReceiveType("device");
        Log.v("BSGMqttService", "==mAnswer==" + answered);
        String jsonStringArriver = JSON.toJSONString(mqttAnswerEntity);
        String ownerId = UserSessionStore.getInstance().getRtcOwnerId(getApplicationContext());
        // The owner id comes from the session store, which is set when an owner message or an
        // avRecord request arrives.
        deviceHeartbeatTopic = "/smartCloud/device/heartbeat/" + ownerId + "/msg";
        Log.v("BSGMqttService", "==sendHeartbeat=publishHeartbeatMessage=" + deviceHeartbeatTopic + "===mAnswer==" + answered);
        publish(deviceHeartbeatTopic, jsonStringArriver);
    }


    /**
     * Routes messages by topic. It first rebuilds both topics for each stored owner id to find
     * which one the message came on, so ownerTopic and heartbeatTopic point at the sender before
     * dispatch.
     */
    private void handleMessageArrived(String topic, MqttMessage message) {
        Log.v("topic==messageArrived=", topic + "=message=" + message + "====chatHeartbeatSubscriptionTopic==" + heartbeatTopic);
        Log.v("BSGMqttService", "topic==messageArrived=" + topic + "=message=" + message);
        // The payload is decoded with the platform default charset.
        String messageAsString = new String(message.getPayload());
        String ownerIdStr = UserSessionStore.getInstance().getOwnerIdStr(getApplicationContext());
        if (!TextUtils.isEmpty(ownerIdStr)) {
            String[] split = ownerIdStr.split(",");
            for (int i = 0; i < split.length; i++) {
                String ownerId = split[i];
                String chatSubscriptionTopic = "/smartCloud/owner/" + ownerId + "/msg";
                String chatHeartbeatSubscriptionTopic = "/smartCloud/phone/heartbeat/" + ownerId + "/msg";
                if (chatSubscriptionTopic.equals(topic)) {
                    // An owner message makes that owner the current call owner, which
                    // sendHeartbeat and buildRtcBundle use.
                    UserSessionStore.getInstance().setRtcOwnerId(getApplicationContext(), ownerId);
                    ownerTopic = chatSubscriptionTopic;
                } else if (chatHeartbeatSubscriptionTopic.equals(topic)) {
                    heartbeatTopic = chatHeartbeatSubscriptionTopic;
                }
            }
        }


        // Dispatch order is the heartbeat topic, then the current owner topic, then the avRecord
        // topic, and last any topic containing this device code.
        if (heartbeatTopic.equals(topic)) {
            MqttRtcEntity mqttAnswerEntity = JSON.parseObject(messageAsString, MqttRtcEntity.class);
            if (mqttAnswerEntity == null) {
                return;
            }
            String methodCode = mqttAnswerEntity.getMethodCode();
            // An empty method code counts as 0; a non-numeric one throws NumberFormatException,
            // which this method does not catch.
            int code = TextUtils.isEmpty(methodCode) ? 0 : Integer.valueOf(methodCode);
            if (code == 3002) {

                // First heartbeat after publishAvRecordState with true: the counter is reset and
                // the timer restarted, so the first window begins now.
                if (avRecordPending) {
                    heartbeatCount = 0;
                    stopTimer();
                    startHeartbeatTimer();
                    avRecordPending = false;
                }
                // Once publishAvRecordStatus has set callEnded, heartbeats stop the timer instead
                // of keeping the call alive.
                if (!callEnded) {
                    answered = true;
                } else {
                    stopTimer();
                    answered = false;
                }
            }

            // Checked even when the code is not 3002, so any message on the heartbeat topic is
            // echoed while answered is true.
            if (answered) {
                sendHeartbeat();
            }


        } else if (ownerTopic.equals(topic)) {
            handleRtcMessage(messageAsString);
        } else if ("/smartCloud/server/msg/avRecord".equals(topic)) {
            // The request is ignored unless receiveId is one of the stored owner ids.
            RequestCallEntity requestCallEntity = JSON.parseObject(messageAsString, RequestCallEntity.class);
            String receiveId = requestCallEntity.getReceiveId();
            String ownerIdStr1 = UserSessionStore.getInstance().getOwnerIdStr(getApplicationContext());

            if (!Arrays.asList(ownerIdStr1.split(",")).contains(receiveId)) {
                return;
            }

            // When the owner changes, the client is torn down and rebuilt 1.5 seconds later, and
            // the new connection runs subscribeTopics again.
            if (!UserSessionStore.getInstance().getRtcOwnerId(getApplicationContext()).equals(receiveId)) {
                scheduleReconnect(1500);
            }
            UserSessionStore.getInstance().setRtcOwnerId(getApplicationContext(), receiveId);

        } else if (topic.contains(AppInfo.getDeviceCode(getApplicationContext()))) {
            handleCommand(message, messageAsString);
        }
    }

    /**
     * Parses a device command and branches on commandCode; a null payload or command code throws
     * inside the try and is only printed.
     */
    private void handleCommand(MqttMessage message, String messageAsString) {
        try {
            MqttMsgEntity mqttMsgEntity = JSON.parseObject(messageAsString, MqttMsgEntity.class);
            // 1007 stores the device configuration from data in the cache under the key
            // deviceConfig.
            if (mqttMsgEntity.getCommandCode().equals("1007")) {
                DeviceConfig deviceConfig = JSON.parseObject(mqttMsgEntity.getData(), DeviceConfig.class);
                CacheUtil.saveObject(BaseApplication.getInstance().getApplicationContext(), "deviceConfig", deviceConfig);

            } else if ("1020".equals(mqttMsgEntity.getCommandCode())) {


            } else if ("1016".equals(mqttMsgEntity.getCommandCode())) {
                String data = mqttMsgEntity.getData();
                // 1016 is a remote upgrade push; a download starts only for versionType 2 with a
                // non-empty URL.
                if (!TextUtils.isEmpty(data)) {
                    AppUpdateEntity appUpdateEntity = JSON.parseObject(data, AppUpdateEntity.class);
                    String softwareUrl = appUpdateEntity.getSoftwareUrl();
                    if (appUpdateEntity.getVersionType() == 2 && !TextUtils.isEmpty(softwareUrl)) {  // 提示开始下载升级包
                        // Toasts must be shown on the main thread, so the text is posted to the
                        // main looper.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showToast("收到远程升级推送，开始下载升级包", 17);
                            }
                        });
                        // Each callback builds a 1017 reply with the package details; status is 1
                        // when installation starts, and the failure text otherwise.
                        AppUpdater.getInstance().checkUpdate(appUpdateEntity, new UpgradeCallback() {
                            @Override
                            public void onStartInstall() {
                                MsgReponseEntity<JSONObject> msgReponseEntity = new MsgReponseEntity<>();
                                msgReponseEntity.setCommandCode("1017");
                                msgReponseEntity.setDeviceCode(AppInfo.getDeviceCode(getApplicationContext()));
                                JSONObject obj = new JSONObject();
                                obj.put("status", "1");
                                obj.put("version", appUpdateEntity.getVersion());
                                obj.put("productionModel", appUpdateEntity.getProductionModel());
                                obj.put("id", appUpdateEntity.getId());
                                obj.put("softwareFirmware", appUpdateEntity.getSoftwareFirmware());
                                obj.put("versionType", appUpdateEntity.getVersionType());
                                obj.put("pacakgeId", appUpdateEntity.getPacakgeId());
                                msgReponseEntity.setData(obj);
                                String jsonString = JSON.toJSONString(msgReponseEntity);
                            }

                            @Override
                            public void onUpgradeFail(String msg) {
                                MsgReponseEntity<JSONObject> msgReponseEntity = new MsgReponseEntity<>();
                                msgReponseEntity.setCommandCode("1017");
                                msgReponseEntity.setDeviceCode(AppInfo.getDeviceCode(getApplicationContext()));
                                JSONObject obj = new JSONObject();
                                obj.put("status", msg);
                                obj.put("version", appUpdateEntity.getVersion());
                                obj.put("productionModel", appUpdateEntity.getProductionModel());
                                obj.put("id", appUpdateEntity.getId());
                                obj.put("softwareFirmware", appUpdateEntity.getSoftwareFirmware());
                                obj.put("versionType", appUpdateEntity.getVersionType());
                                obj.put("pacakgeId", appUpdateEntity.getPacakgeId());
                                msgReponseEntity.setData(obj);
                                String jsonString = JSON.toJSONString(msgReponseEntity);
                            }
                        });
                    }
                }

            }
            else {
                // Any other command is posted to EventBus as the raw JSON string.
                Log.v("=BSGMqttService=", "=messageArrived=" + new String(message.getPayload()));
                EventBus.getDefault().post(messageAsString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles call messages from the current owner topic; every error, including a non-numeric
     * method code, is caught and printed.
     */
    private void handleRtcMessage(String messageAsString) {
        try {
            Log.v("BSGMqttService", "==服务端发过来的msg=" + messageAsString);
            RtcResponseEntity rtcResponseEntity = JSON.parseObject(messageAsString, RtcResponseEntity.class);
            if (rtcResponseEntity == null) {
                return;
            }
            String methodCode = rtcResponseEntity.getMethodCode();
            int code = TextUtils.isEmpty(methodCode) ? 0 : Integer.valueOf(methodCode);

            Log.v("BSGMqttService", "==服务端发过来的msg==code=code=" + code);
            // 104 ends the call locally. It clears the reminder and the call notification, marks
            // the call ended, drops the lock-screen receiver, stops the timer and the ringtone,
            // and then posts the message on.
            if (code == 104) {
                NotificationHelper.stopReminderTimer();
                NotificationHelper.cancelCallNotification();
                callEnded = true;
                answered = false;
                heartbeatCount = 0;
                try {
                    if (lockScreenReceiver != null) {
                        unregisterReceiver(lockScreenReceiver);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lockScreenReceiver = null;
                stopTimer();
                UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), -1);
                stopRingtone();
                postEvent(messageAsString);
            } else if (code == 101) {

                try {

                    Log.v("BSGMqttService", "====Mainactivity-isForeground===" + ForegroundUtils.isAppOnTop(getApplicationContext()) + "==手机厂商==" + DeviceUtils.getManufacturer());
                    int waitAnswerStatus = UserSessionStore.getInstance().getWaitAnswerStatus(getApplicationContext());
                    if (waitAnswerStatus == -1) {
                        MobPush.clearLocalNotifications();

                        int voiceStatus = UserSessionStore.getInstance().getPlayVoiceStatus(getApplicationContext());
                        // -1 means no ringtone is playing; playRtcVideo sets 0, so a repeated 101
                        // does not start a second player.
                        if (voiceStatus == -1) {
                            playRtcVideo();
                        }
                        showLockScreen(rtcResponseEntity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                postEvent(messageAsString);
            } else if (code == 3002) {

                // Same heartbeat handling as on the heartbeat topic, but with no echo.
                if (avRecordPending) {
                    heartbeatCount = 0;
                    stopTimer();
                    startHeartbeatTimer();
                    avRecordPending = false;
                }
                if (!callEnded) {
                    answered = true;
                } else {
                    stopTimer();
                    answered = false;
                }
            } else {
                // Every other code goes to EventBus unchanged.
                postEvent(messageAsString);
            }
            Log.v("BSGMqttService", "==app=mAnswer=" + answered);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Drops the current client at once and connects a fresh one after delay milliseconds on a
     * timer thread. Calling again before that cancels the pending connect, so only the latest
     * request connects.
     */
    public void scheduleReconnect(int delay) {

        try {
            if (mqttClient != null) {
                mqttClient.disconnect();
                mqttClient.unregisterResources();
            }
            // With the field null, the static publish methods skip sending until the new client
            // connects.
            mqttClient = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTask.cancel();
            reconnectTimer = null;
            reconnectTask = null;
        }
        reconnectTimer = new Timer();
        reconnectTask = new TimerTask() {
            @Override
            public void run() {
                connectMqtt();
                // One-shot: the task cancels itself after starting the connect.
                cancel();
            }
        };

        reconnectTimer.schedule(reconnectTask, delay);

    }

    /**
     * Takes the ringtone resource id from the session store's voice type and loops it until
     * stopRingtone; if create returns null, the resulting exception is caught.
     */
    public void playRtcVideo() {
        try {
            Log.v(BSGMqttService.class.getSimpleName(), "==playRtcVideoMsg==" + UserSessionStore.getInstance().getVoiceType(getApplicationContext()) + "===RTCMAN==");
            ringtonePlayer = MediaPlayer.create(this, UserSessionStore.getInstance().getVoiceType(getApplicationContext()));
            ringtonePlayer.setLooping(true);
            ringtonePlayer.start();
            // 0 marks the ringtone as playing; onDestroy and a 104 set it back to -1.
            UserSessionStore.getInstance().setPlayVoiceStatus(getApplicationContext(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs call details for the lock-screen receiver. A null or empty channel becomes an empty
     * string, call_id is always empty, and user_id is the current call owner from the session
     * store.
     */
    public Bundle buildRtcBundle(RtcResponseEntity rtcResponseEntity) {
        String channel = TextUtils.isEmpty(rtcResponseEntity.getChannel()) ? "" : rtcResponseEntity.getChannel();
        int recordId = rtcResponseEntity.getRecordId();
        Bundle bundle = new Bundle();
        bundle.putString("method_code", rtcResponseEntity.getMethodCode());
        bundle.putString("user_name", rtcResponseEntity.getCallName());
        bundle.putInt("record_id", recordId);
        bundle.putString("call_id", "");
        bundle.putString("channel", channel);
        bundle.putString("residential_phone", UserSessionStore.getInstance().getUserPhone(getApplicationContext()));
        bundle.putSerializable("login_response", UserSessionStore.getInstance().getLoginResponse(getApplicationContext()));
        bundle.putString("user_id", UserSessionStore.getInstance().getRtcOwnerId(getApplicationContext()));
        return bundle;
    }

    /**
     * Sends with the MqttMessage default QoS only when connected; otherwise, or on MqttException,
     * the message is dropped silently.
     */
    public void publish(String topic, String data) {
        try {
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                Log.v("BSGMqttService", "=app发送的数据==" + topic + "==data=" + data);
                mqttClient.publish(topic, message);
            }

        } catch (MqttException e) {
        }
    }


    /**
     * 注册锁屏广播并发送来电信息
     *
     * @param rtcResponseEntity
     */
    private void showLockScreen(RtcResponseEntity rtcResponseEntity) {
        // Created lazily and kept in the static field, then registered for the same action that
        // broadcastRtcResponse uses, so the broadcast that follows reaches it.
        if (lockScreenReceiver == null) {
            lockScreenReceiver = new LockScreenMsgReceiver();
        }

        if (lockScreenReceiver != null) {
            Log.v("BSGMqttService", "====锁屏广播===");
            IntentFilter filter = new IntentFilter("com.jalderia.LockScreenMsgReceiver");
            registerReceiver(lockScreenReceiver, filter);
            broadcastRtcResponse(rtcResponseEntity);
        }
    }

    /**
     * pubclish发布数据
     *
     * @param data
     */
    public static void publishAvRecordData(String data) {
        // Publishes to the avRecord topic on the shared client without changing any flags, and
        // sends nothing unless connected.
        try {
            Log.v(BSGMqttService.class.getSimpleName(), "=app发送的数据==/smartCloud/server/msg/avRecord==data=" + data);
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish("/smartCloud/server/msg/avRecord", message);
            }
        } catch (MqttException e) {
            Log.v(BSGMqttService.class.getSimpleName(), "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());
        }
    }

    /**
     * pubclish发布数据，并设置心跳计时标记
     *
     * @param data
     */
    public static void publishAvRecordState(String data, boolean avRecordPendingStatus) {
        try {
            // Clears callEnded and sets avRecordPending before publishing, so the next 3002
            // heartbeat restarts the timer even when the publish is skipped.
            callEnded = false;
            avRecordPending = avRecordPendingStatus;
            Log.v(BSGMqttService.class.getSimpleName(), "=app发送的数据==/smartCloud/server/msg/avRecord==data=" + data + "===mAnswer===" + avRecordPending);
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish("/smartCloud/server/msg/avRecord", message);
            }
        } catch (MqttException e) {
            Log.v(BSGMqttService.class.getSimpleName(), "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());
        }
    }

    /**
     * 结束通话pubclish发布数据
     *
     * @param data
     */
    public static void publishAvRecordStatus(String data, boolean avRecordCallEndedStatus) {
        try {
            // Sets callEnded before publishing; when it is true, later heartbeats stop the timer
            // and clear answered.
            callEnded = avRecordCallEndedStatus;
            Log.v(BSGMqttService.class.getSimpleName(), "=app发送的数据==/smartCloud/server/msg/avRecord==data=" + data + "===mAnswer===" + avRecordCallEndedStatus);
            MqttMessage message = new MqttMessage();
            message.setPayload(data.getBytes());
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.publish("/smartCloud/server/msg/avRecord", message);
            }
        } catch (MqttException e) {
            Log.v(BSGMqttService.class.getSimpleName(), "Error Publishing: " + e.getMessage());
            System.err.println("Error Publishing: " + e.getMessage());
        }
    }

    /**
     * Call events go out on the default EventBus as plain strings.
     */
    private void postEvent(String data) {
        EventBus.getDefault().post(data);
    }
}
