// Stand-in for OkGo 3.x (com.lzy.okgo), which is not served: only named as a parameter type by the app.
package com.lzy.okgo.model;

/** Progress of an upload or download (the app's unused file listeners name the type only). */
public class Progress {
}
