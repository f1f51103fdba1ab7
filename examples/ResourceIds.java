/*
 * Prints several generated resource ids as zero-padded hex, then prints one styleable array entry
 * next to an attr id.
 */
import com.weltarix.processkiller.R;

public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.layout.main     = 0x%08x%n", R.layout.main);
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.id.bt_query     = 0x%08x%n", R.id.bt_query);
        System.out.printf("R.drawable.logo   = 0x%08x%n", R.drawable.logo);
        // Reads the MapAttrs slot chosen by its cameraZoom index constant, printed beside
        // R.attr.cameraZoom for comparison.
        int zoom = R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom];
        System.out.printf("R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom] = 0x%08x (R.attr.cameraZoom = 0x%08x)%n",
                zoom, R.attr.cameraZoom);
    }
}
