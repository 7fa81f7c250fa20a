/*
 * Keeps a socket.io connection open for as long as the service lives and resends each indexData
 * event as a broadcast intent. onCreate creates, subscribes and connects the socket; onDestroy
 * unsubscribes and disconnects it. The service cannot be bound.
 */
package com.obradex.vdisk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obradex.vdisk.api.APPRestClient;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

/**
 * 行情服务：接收行情服务器socket.io的indexData（args[0]当日行情，args[1]最新价），
 * 以广播com.example.communication.RECEIVER发出（marketONE、marketTWO）
 */
public class MarketService extends Service {

    private Socket mSocket;

    private Emitter.Listener indexData = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Intent intent = new Intent("com.example.communication.RECEIVER");
            // Each event must carry at least two arguments, or args[1] throws. String.valueOf
            // turns a null argument into the text "null".
            intent.putExtra("marketONE", String.valueOf(args[0]));
            intent.putExtra("marketTWO", String.valueOf(args[1]));
            sendBroadcast(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mSocket = IO.socket(APPRestClient.socketUrl("https://quotes.example:1888"));
        } catch (URISyntaxException e) {
            // A malformed URL stops the service from being created rather than leaving it running
            // without a socket.
            throw new RuntimeException(e);
        }
        mSocket.on("indexData", indexData);
        mSocket.connect();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSocket.off("indexData", indexData);
        mSocket.disconnect();
    }
}
