// Stand-in name for AndroidX AppCompatActivity: the one class app.core.BaseActivity.
package androidx.appcompat.app

typealias AppCompatActivity = app.core.BaseActivity
