/*
 * Callback with one no-argument method that implementers run when notified.
 */
package com.zenrefen.huichain.dialog;

public interface OnSelecSpecListener {
    public void selecSpecButton();
}
