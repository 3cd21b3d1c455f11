/*
 * Fills InfoWebviewActivity's type, topbar_title and url from the launching Intent's extras of the
 * same names. type keeps its current value, 0, when its extra is absent. The two strings become
 * null instead, which replaces topbar_title's starting value of "".
 */
package com.zenrefen.huichain.ui.jsweb;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InfoWebviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InfoWebviewActivity substitute = (InfoWebviewActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.topbar_title = substitute.getIntent().getStringExtra("topbar_title");
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
