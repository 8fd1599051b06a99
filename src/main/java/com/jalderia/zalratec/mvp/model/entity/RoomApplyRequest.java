/*
 * Carries the details of a room application as a plain request object with public fields. It is
 * filled either through one of two all-argument constructors or field by field after the
 * no-argument constructor.
 */
package com.jalderia.zalratec.mvp.model.entity;

public class RoomApplyRequest {

	/**
	 * Leaves ints at 0 and strings null, to be filled through the setters or by direct field
	 * access.
	 */
	public RoomApplyRequest(){

	}

	/**
	 * Ids here are ints, unlike the String residentialId in RemoteKeyListEntity, so a value taken
	 * from there needs converting first.
	 */
	public int buildingId;
	public String buildingName;
	public String msgCode;
	public int organizationId;
	public int residentialId;
	public String residentialName;
	public int roomId;
	public String roomName;
	public String telephone;
	public String type;
	public String userName;

	/**
	 * Argument order differs from field declaration order: residential pair, building pair, room
	 * pair, then telephone, msgCode, type, userName and finally organizationId. Many adjacent
	 * parameters share the String type, so swapping telephone and msgCode, for instance, compiles
	 * without complaint.
	 */
	public RoomApplyRequest(int residentialId, String residentialName, int buildingId, String buildingName,
							int roomId, String roomName, String telephone, String msgCode, String type, String userName, int organizationId) {
		this.residentialId = residentialId;
		this.residentialName = residentialName;
		this.buildingId = buildingId;
		this.buildingName = buildingName;
		this.roomId = roomId;
		this.roomName = roomName;
		this.telephone = telephone;
		this.msgCode = msgCode;
		this.type = type;
		this.userName = userName;
		this.organizationId = organizationId;
	}

	/**
	 * Same as the eleven-argument form without its last two arguments. userName stays null and
	 * organizationId stays 0.
	 */
	public RoomApplyRequest(int residentialId, String residentialName, int buildingId, String buildingName,
							int roomId, String roomName, String telephone, String msgCode, String type) {
		this.residentialId = residentialId;
		this.residentialName = residentialName;
		this.buildingId = buildingId;
		this.buildingName = buildingName;
		this.roomId = roomId;
		this.roomName = roomName;
		this.telephone = telephone;
		this.msgCode = msgCode;
		this.type = type;
	}

	public int getBuildingId() {
		return buildingId;
	}

	public void setBuildingId(int buildingId) {
		this.buildingId = buildingId;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
	}

	public String getMsgCode() {
		return msgCode;
	}

	public void setMsgCode(String msgCode) {
		this.msgCode = msgCode;
	}

	public int getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}

	public int getResidentialId() {
		return residentialId;
	}

	public void setResidentialId(int residentialId) {
		this.residentialId = residentialId;
	}

	public String getResidentialName() {
		return residentialName;
	}

	public void setResidentialName(String residentialName) {
		this.residentialName = residentialName;
	}

	public int getRoomId() {
		return roomId;
	}

	public void setRoomId(int roomId) {
		this.roomId = roomId;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
