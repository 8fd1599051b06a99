/*
 * Empty model contract. The parent is written fully qualified because a plain BaseModel2 here
 * would name this interface itself.
 */
package app.zalratec.contract;

public interface BaseModel2 extends app.common.mvp.BaseModel2 {

}
