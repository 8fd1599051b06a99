/*
 * Detail response for a single work order. It holds its own code, msg, pass and message fields
 * instead of extending BaseResponse, as AddWorkOrderResponse and CancelWorkOrderResponse do. The
 * order sits in a DataBean, which holds a list of ForwardListBean entries that repeat the order,
 * sender, recipient and reply fields.
 */
package com.jalderia.common.entity;

import java.util.List;

public class FindWorkOrderDetailResponse {

    /**
     * code : 0
     * msg : string
     * data : {"configId":0,"costHour":0,"describeImages":"string","describes":"string","expectHour":0,"finishTime":"string","forwardList":[{"createTime":"string","id":0,"orderId":0,"orderNumber":"string","organizationId":0,"parentId":0,"recipientIds":"string","recipientNames":"string","reply":"string","replyImages":"string","sender":"string","senderName":"string","senderType":0,"status":0}],"id":0,"orderNumber":"string","organizationId":0,"organizationName":"string","recipientIds":"string","recipientNames":"string","remarks":"string","reply":"string","replyImages":"string","residentialId":"string","sendTime":"string","sender":"string","senderAddress":"string","senderName":"string","senderType":0,"status":0,"statusName":"string","takerId":"string","takerName":"string","typeName":"string"}
     * pass : string
     * message : string
     */

    public int code;
    /**
     * msg and message are separate String fields; either, both or neither may be set, and nothing
     * here merges them.
     */
    public String msg;
    public DataBean data;
    /**
     * Only getters exist at this level, so these fields are filled by direct assignment.
     */
    public String pass;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the held DataBean, or null if none was assigned.
     */
    public DataBean getData() {
        return data;
    }

    public String getPass() {
        return pass;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Static nested holder for one order. It declares only the two partial constructors below, so
     * it has no no-argument constructor.
     */
    public static class DataBean {
        /**
         * configId : 0
         * costHour : 0
         * describeImages : string
         * describes : string
         * expectHour : 0
         * finishTime : string
         * forwardList : [{"createTime":"string","id":0,"orderId":0,"orderNumber":"string","organizationId":0,"parentId":0,"recipientIds":"string","recipientNames":"string","reply":"string","replyImages":"string","sender":"string","senderName":"string","senderType":0,"status":0}]
         * id : 0
         * orderNumber : string
         * organizationId : 0
         * organizationName : string
         * recipientIds : string
         * recipientNames : string
         * remarks : string
         * reply : string
         * replyImages : string
         * residentialId : string
         * sendTime : string
         * sender : string
         * senderAddress : string
         * senderName : string
         * senderType : 0
         * status : 0
         * statusName : string
         * takerId : string
         * takerName : string
         * typeName : string
         */

        public int configId;
        /**
         * costHour and expectHour are ints that default to 0 when not set.
         */
        public int costHour;
        public String describeImages;
        public String describes;
        public int expectHour;
        /**
         * finishTime and sendTime are Strings with no parsing here, and finishTime stays null
         * until assigned.
         */
        public String finishTime;
        /**
         * id is the numeric key, while orderNumber is a separate String.
         */
        public int id;
        public String orderNumber;
        public int organizationId;
        public String organizationName;
        public String recipientIds;
        public String recipientNames;
        public String remarks;
        public String reply;
        public String replyImages;
        /**
         * residentialId is a String here but an int in AddWorkOrderRequest, so values moving
         * between the two need converting.
         */
        public String residentialId;
        public String sendTime;
        public String sender;
        public String senderAddress;
        public String senderName;
        public int senderType;
        /**
         * status is the int code and statusName a separate String; nothing here keeps the two in
         * step.
         */
        public int status;
        public String statusName;
        /**
         * takerId is also a String, and takerName sits beside it with no link between them
         * checked.
         */
        public String takerId;
        public String takerName;
        public String typeName;
        /**
         * Stays null unless assigned, because neither constructor creates the list.
         */
        public List<ForwardListBean> forwardList;

        /**
         * Sets only describes and reply; every other String stays null and every int stays 0.
         */
        public DataBean(String describes, String reply) {
            this.describes = describes;
            this.reply = reply;
        }

        /**
         * Sets describes, senderName, sendTime, reply and finishTime, in that argument order; all
         * five are Strings, so a mix-up in order is not caught by the compiler.
         */
        public DataBean(String describes, String senderName, String sendTime, String reply, String finishTime) {
            this.describes = describes;
            this.senderName = senderName;
            this.sendTime = sendTime;
            this.reply = reply;
            this.finishTime = finishTime;
        }

        /**
         * Getters return stored values as they are, with no default put in place of null.
         */
        public int getConfigId() {
            return configId;
        }

        public int getCostHour() {
            return costHour;
        }

        public String getDescribeImages() {
            return describeImages;
        }

        public String getDescribes() {
            return describes;
        }

        public int getExpectHour() {
            return expectHour;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public int getId() {
            return id;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getRecipientIds() {
            return recipientIds;
        }

        public String getRecipientNames() {
            return recipientNames;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getReply() {
            return reply;
        }

        public String getReplyImages() {
            return replyImages;
        }

        public String getResidentialId() {
            return residentialId;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getSender() {
            return sender;
        }

        public String getSenderAddress() {
            return senderAddress;
        }

        public String getSenderName() {
            return senderName;
        }

        public int getSenderType() {
            return senderType;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTakerId() {
            return takerId;
        }

        public String getTakerName() {
            return takerName;
        }

        public String getTypeName() {
            return typeName;
        }

        /**
         * Returns the list reference itself, possibly null, so changes made through it change this
         * DataBean.
         */
        public List<ForwardListBean> getForwardList() {
            return forwardList;
        }


        /**
         * Static holder for one forward entry. It has only the implicit default constructor and
         * getters, so its fields are set by direct assignment.
         */
        public static class ForwardListBean {
            /**
             * createTime : string
             * id : 0
             * orderId : 0
             * orderNumber : string
             * organizationId : 0
             * parentId : 0
             * recipientIds : string
             * recipientNames : string
             * reply : string
             * replyImages : string
             * sender : string
             * senderName : string
             * senderType : 0
             * status : 0
             */

            public String createTime;
            public int id;
            public int orderId;
            public String orderNumber;
            public int organizationId;
            /**
             * parentId, orderId and organizationId are ints that default to 0 when not set.
             */
            public int parentId;
            /**
             * recipientIds and recipientNames are single Strings here too, as in the request.
             */
            public String recipientIds;
            public String recipientNames;
            public String reply;
            /**
             * reply and replyImages are Strings that default to null.
             */
            public String replyImages;
            public String sender;
            public String senderName;
            public int senderType;
            public int status;

            /**
             * Each getter returns its field unchanged.
             */
            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public int getOrganizationId() {
                return organizationId;
            }

            public int getParentId() {
                return parentId;
            }

            public String getRecipientIds() {
                return recipientIds;
            }

            public String getRecipientNames() {
                return recipientNames;
            }

            public String getReply() {
                return reply;
            }

            public String getReplyImages() {
                return replyImages;
            }

            public String getSender() {
                return sender;
            }

            public String getSenderName() {
                return senderName;
            }

            public int getSenderType() {
                return senderType;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
