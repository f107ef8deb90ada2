// Stand-in for CameraX's ProcessCameraProvider: the readable name of the same class as c_2.
package androidx.camera.lifecycle

typealias ProcessCameraProvider = c_2
