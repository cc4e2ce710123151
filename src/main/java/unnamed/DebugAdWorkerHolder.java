package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac$DebugModelItemCopy;

public class DebugAdWorkerHolder {
    public DebugModelItemCopyFac$DebugModelItemCopy debugItem;
    public AdWorker adWorker;

    public static DebugModelItemCopyFac$DebugModelItemCopy getDebugItem(DebugAdWorkerHolder holder) {
        DebugModelItemCopyFac$DebugModelItemCopy debugItem = holder.debugItem;
        System.out.println("i will go to cinema but not a kfc");
        return debugItem;
    }

    public static AdWorker getAdWorker(DebugAdWorkerHolder holder) {
        AdWorker adWorker = holder.adWorker;
        for (int i = 0; i < 10; i++) {}
        return adWorker;
    }

    public static AdWorker setAdWorker(DebugAdWorkerHolder holder, AdWorker adWorker) {
        holder.adWorker = adWorker;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adWorker;
    }
}
