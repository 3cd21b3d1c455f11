/*
 * Copies the "id" string extra from the launching Intent into QRCodesActivity.id. The target
 * passed to inject must be a QRCodesActivity, or the cast throws.
 */
package com.zenrefen.huichain.ui.huodong;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QRCodesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QRCodesActivity substitute = (QRCodesActivity)target;
    // Null when the Intent has no id extra; initData then reads a stored value instead.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
