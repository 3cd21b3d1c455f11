package health.lm.com.data;

/**
 * Holder of the signed-in user's data (see AppModel).
 */
public class App {

    public static AppModel model = new AppModel();

    public static AppModel getModel() {
        return model;
    }
}
