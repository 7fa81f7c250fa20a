/*
 * Declares three room calls: list rooms, check a password, and fetch a room.
 */
package com.obradex.vdisk.presenter.impl;

public interface ILivePresenter {
    void getRoomList(String token);

    void testPwd(String password,String roomId);

    void getRoom(String token,String productId,String roomId);
}
