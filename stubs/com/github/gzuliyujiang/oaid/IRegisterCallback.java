// Stand-in for the DeviceIdentifier library's callback.
package com.github.gzuliyujiang.oaid;

public interface IRegisterCallback {
    void onComplete(String log, Exception e);
}
