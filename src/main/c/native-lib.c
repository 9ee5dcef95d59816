/*
 * Stand-in for the app's native key library: LocalQuestionController.getData() returns two empty
 * strings and no key, so the hidden lesson and test assets stay unread.
 */
#include <jni.h>

JNIEXPORT jobjectArray JNICALL
Java_vt_android_flearn_controller_LocalQuestionController_getData(JNIEnv *env, jobject thiz) {
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jstring empty = (*env)->NewStringUTF(env, "");
    return (*env)->NewObjectArray(env, 2, stringClass, empty);
}
