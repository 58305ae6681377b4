/*
 * Lets a picture fragment ask its hosting activity to close.
 */
package com.brivetec.home.company_03;

public interface PhotoDelegate {
    void onClickClose();
}
