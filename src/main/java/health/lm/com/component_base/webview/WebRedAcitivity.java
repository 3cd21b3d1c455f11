package health.lm.com.component_base.webview;

/**
 * The web screen of the wallet and red-packet pages (route /webview/WebRedAcitivity): the same
 * page host as WebAcitivity; its subclasses hide the title bar and talk to the page through
 * their JavaScript bridge.
 */
public class WebRedAcitivity extends WebAcitivity {
}
