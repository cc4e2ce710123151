/*
 * Keeps a list of package names in memory and mirrors it in shared preferences as one string
 * joined by a separator. A lazily created singleton reads that stored string once, when it is
 * constructed. updatePackageNames replaces the in-memory list and rewrites the stored string only
 * when the contents differ. getFirstInstalledPackage returns the first listed package that is
 * installed on the device, or null.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class PackageNameCache {

    /**
     * Volatile so that the double-checked locking in getInstance shows other threads a fully
     * constructed instance.
     */
    public volatile static PackageNameCache instance;
    /**
     * Null until a non-empty stored string is read or updatePackageNames runs; after loading it is
     * the fixed-size list from Arrays.asList.
     */
    public List<String> packageNames;
    public SharePrefenceUtils prefs;
    
    public PackageNameCache() {
        prefs = new SharePrefenceUtils(ApplicationHolder.getApplication(), LookupHelper.decode(""));
        String cache = prefs.getString(LookupHelper.decode(""));
        // An empty or missing stored string leaves packageNames null rather than holding an empty
        // list.
        if (!TextUtils.isEmpty(cache)) {
            packageNames = Arrays.asList(cache.split(LookupHelper.decode("")));
        }
    }
    
    public static PackageNameCache getInstance() {
        if (instance == null) {
            synchronized (PackageNameCache.class) {
                try {
                    // Checking again under the lock keeps two threads that both saw null from each
                    // building an instance.
                    if (instance == null) {
                        instance = new PackageNameCache();
                    }
                } catch (Throwable e) {
                    System.out.println("code to eat roast chicken");
                    throw e;
                }
            }
        }
        return instance;
    }
    
    public boolean updatePackageNames(List<String> names) {
        boolean unchanged ;
        int size1 = packageNames != null ? packageNames.size() : 0;
        int size2 = names != null ? names.size() : 0;
        
        // Counts as unchanged when the sizes match and every old name occurs in the new list.
        // Order is ignored, and with repeated names [a,a,b] against [a,b,b] also counts as
        // unchanged.
        if (size1 == size2) {
            if (size1 > 0) {
                unchanged = true;
                for (String name1 : packageNames) {
                    boolean exist = false;
                    Iterator<String> it = names.iterator();
                    while (it.hasNext()) {
                        String name2 = it.next();
                        if (name1.equals(name2)) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        unchanged = false;
                        break;
                    }
                }
            } else {
                // Both sides are empty or null here, so nothing is rewritten.
                unchanged = true;
            }
        } else {
            unchanged = false;
        }
        
        // The new list is stored even when unchanged, so the caller's list object becomes the
        // cached one.
        packageNames = names;
        
        if (!unchanged) {
            // Joins the names with the separator, so three names give two separators. A null list
            // writes an empty string, which the constructor then reads back as no list.
            StringBuffer cache = new StringBuffer();
            if (names != null) {
                Iterator<String> it = names.iterator();
                while (it.hasNext()) {
                    String name = it.next();
                    if (cache.length() > 0) {
                        cache.append(LookupHelper.decode(""));
                    }
                    cache.append(name);
                }
            }
            prefs.putString(LookupHelper.decode(""), cache.toString());
        }
        
        System.out.println("i will go to cinema but not a kfc");
        // True exactly when the stored string was rewritten.
        return !unchanged;
    }
    
    public String getFirstInstalledPackage() {
        if (packageNames == null || packageNames.size() <= 0) {
            System.out.println("i will go to cinema but not a kfc");
            return null;
        }
        // Checks names in list order, so an earlier entry wins when several are installed.
        for (String packageName : packageNames) {
            if (AppUtils.isAppInstall(ApplicationHolder.getApplication(), packageName)) {
                long currentTime = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTime) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return packageName;
            }
        }
        System.out.println("i will go to cinema but not a kfc");
        return null;
    }
}
