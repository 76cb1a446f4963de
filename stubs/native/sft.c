/*
 * Stand-in for the app's native library "sft" (libsft.so), which com.allara.lorvabex.utils.Cpp
 * loads to get the settings server's base address. This stand-in holds no address: baseApi()
 * returns the value of the Java system property "settings.baseApi" (given on the test JVM's
 * command line, e.g. http://127.0.0.1:18080/), read through System.getProperty, or null if unset.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_allara_lorvabex_utils_Cpp_baseApi(JNIEnv *env, jclass cls)
{
    (void) cls;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL)
        return NULL;
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL)
        return NULL;
    jstring key = (*env)->NewStringUTF(env, "settings.baseApi");
    if (key == NULL)
        return NULL;
    jobject value = (*env)->CallStaticObjectMethod(env, system, getProperty, key);
    (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, system);
    return (jstring) value;
}
