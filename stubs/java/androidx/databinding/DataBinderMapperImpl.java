// Stand-in for the androidx.databinding runtime (the generated DataBinderMapperImpl glue), written from the app's callers.
package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. The data-binding compiler would generate this class to
 * add the app module's mapper; here the app's mapper is com.dratedex.myziply.AppDataBinderMapper,
 * loaded by name so that the runtime compiles without the app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.dratedex.myziply.AppDataBinderMapper";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the app's data binder mapper " + APP_MAPPER, e);
        }
    }
}
