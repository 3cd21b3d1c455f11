/*
 * When ARouter injects a JSWebActivity, reads its "type" int extra into the type field, and keeps
 * the field's current value if the extra is absent.
 */
package com.zenrefen.huichain.ui.jsweb;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JSWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JSWebActivity substitute = (JSWebActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
