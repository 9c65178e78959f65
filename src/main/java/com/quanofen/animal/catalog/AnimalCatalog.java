/*
 * Builds a fixed, ordered catalog of 49 AnimalInfo records from Android resources. loadItems
 * throws away any earlier list. For each entry it then creates an AnimalInfo bound to the activity
 * field, sets a numeric picture icon and a drawable, resolves four strings through
 * activity.getString, marks the entry enabled and appends it. The activity field must be assigned
 * before loadItems runs, and callers read the result through the protected items field afterwards.
 * In every block the drawable and string resources share one numeric suffix, and that suffix
 * equals the entry's list index.
 */
package com.quanofen.animal.catalog;

import android.app.Activity;

import com.quanofen.animal.amazonia.R;
import com.quanofen.animal.generic.AnimalInfo;

import java.util.LinkedList;

/**
 * Both fields are protected, so code in this package or a subclass assigns activity and reads
 * items. loadItems is final, so a subclass cannot replace the entry list it builds.
 */
public class AnimalCatalog {
    /**
     * It is null until loadItems first runs, and its order is the order in which loadItems appends
     * entries.
     */
    protected LinkedList<AnimalInfo> items;
    /**
     * loadItems uses this for every string lookup and passes it to every AnimalInfo constructor.
     * If it is null, loading fails with an exception before the first entry is appended, and items
     * is left as an empty list.
     */
    protected Activity activity;

    /**
     * Rebuilds items in 49 blocks, each running the same create, configure and append sequence, so
     * after a normal return items.size() is 49. Strings are resolved once, here, with the
     * activity's resources as they are at call time. A later locale or configuration change shows
     * up only if loadItems runs again.
     */
    public final void loadItems() {
        // A new list replaces the field instead of the old one being cleared, so a second call
        // yields 49 entries, not 98. Any caller still holding the previous list keeps its old
        // entries. Because the field is assigned before filling, an exception part way through,
        // such as Resources.NotFoundException, leaves items holding only the entries appended so
        // far.
        items = new LinkedList<AnimalInfo>();

        // Reused for every entry. Once an entry is appended, the list holds the only reference
        // this method keeps to it.
        AnimalInfo newItem;

        // Index 0. The strings with suffixes _A, _L, _SL and _SE feed author, license, source and
        // note, and every block repeats this pairing.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xfc1e);
        newItem.setDefaultIcon(R.drawable.fa000000);
        newItem.setAuthor(activity.getString(R.string.fa000000_A));
        newItem.setLicense(activity.getString(R.string.fa000000_L));
        newItem.setSource(activity.getString(R.string.fa000000_SL));
        newItem.setNote(activity.getString(R.string.fa000000_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        newItem = new AnimalInfo(activity);
        // Index 1. Icon values are not ascending (0xfc1e, then 0x779a), so list order comes from
        // block order, not from icon value.
        newItem.setPictureIcon(0x779a);
        newItem.setDefaultIcon(R.drawable.fa000001);
        newItem.setAuthor(activity.getString(R.string.fa000001_A));
        newItem.setLicense(activity.getString(R.string.fa000001_L));
        newItem.setSource(activity.getString(R.string.fa000001_SL));
        newItem.setNote(activity.getString(R.string.fa000001_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 2. Each block constructs its own AnimalInfo, so no two list slots share one
        // object.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xecb5);
        newItem.setDefaultIcon(R.drawable.fa000002);
        newItem.setAuthor(activity.getString(R.string.fa000002_A));
        newItem.setLicense(activity.getString(R.string.fa000002_L));
        newItem.setSource(activity.getString(R.string.fa000002_SL));
        newItem.setNote(activity.getString(R.string.fa000002_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 3. The activity is handed to the constructor and also supplies every string this
        // entry receives.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xd239);
        newItem.setDefaultIcon(R.drawable.fa000003);
        newItem.setAuthor(activity.getString(R.string.fa000003_A));
        newItem.setLicense(activity.getString(R.string.fa000003_L));
        newItem.setSource(activity.getString(R.string.fa000003_SL));
        newItem.setNote(activity.getString(R.string.fa000003_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        newItem = new AnimalInfo(activity);
        // Index 4. This icon value is above 0xFFFF, so it would not fit in a 16-bit type.
        newItem.setPictureIcon(0x1eaaf);
        newItem.setDefaultIcon(R.drawable.fa000004);
        newItem.setAuthor(activity.getString(R.string.fa000004_A));
        newItem.setLicense(activity.getString(R.string.fa000004_L));
        newItem.setSource(activity.getString(R.string.fa000004_SL));
        newItem.setNote(activity.getString(R.string.fa000004_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 5. After five earlier appends, addLast puts this entry at position 5, matching its
        // 000005 suffix.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x18f99);
        newItem.setDefaultIcon(R.drawable.fa000005);
        newItem.setAuthor(activity.getString(R.string.fa000005_A));
        newItem.setLicense(activity.getString(R.string.fa000005_L));
        newItem.setSource(activity.getString(R.string.fa000005_SL));
        newItem.setNote(activity.getString(R.string.fa000005_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x132b9);
        // Index 6. The drawable is a compile-time R constant, so a missing image fails the build
        // rather than this call.
        newItem.setDefaultIcon(R.drawable.fa000006);
        newItem.setAuthor(activity.getString(R.string.fa000006_A));
        newItem.setLicense(activity.getString(R.string.fa000006_L));
        newItem.setSource(activity.getString(R.string.fa000006_SL));
        newItem.setNote(activity.getString(R.string.fa000006_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 7. The list size becomes 8 once this block's addLast returns.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1330c);
        newItem.setDefaultIcon(R.drawable.fa000007);
        newItem.setAuthor(activity.getString(R.string.fa000007_A));
        newItem.setLicense(activity.getString(R.string.fa000007_L));
        newItem.setSource(activity.getString(R.string.fa000007_SL));
        newItem.setNote(activity.getString(R.string.fa000007_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 8. setEnabled(true) is called here as in every block, and this class never sets
        // any entry to false.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x125f9);
        newItem.setDefaultIcon(R.drawable.fa000008);
        newItem.setAuthor(activity.getString(R.string.fa000008_A));
        newItem.setLicense(activity.getString(R.string.fa000008_L));
        newItem.setSource(activity.getString(R.string.fa000008_SL));
        newItem.setNote(activity.getString(R.string.fa000008_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 9, the last entry with a single-digit suffix. Suffixes continue from 000010
        // without gaps.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x188d7);
        newItem.setDefaultIcon(R.drawable.fa000009);
        newItem.setAuthor(activity.getString(R.string.fa000009_A));
        newItem.setLicense(activity.getString(R.string.fa000009_L));
        newItem.setSource(activity.getString(R.string.fa000009_SL));
        newItem.setNote(activity.getString(R.string.fa000009_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x10b06);
        newItem.setDefaultIcon(R.drawable.fa000010);
        newItem.setAuthor(activity.getString(R.string.fa000010_A));
        newItem.setLicense(activity.getString(R.string.fa000010_L));
        newItem.setSource(activity.getString(R.string.fa000010_SL));
        newItem.setNote(activity.getString(R.string.fa000010_SE));
        newItem.setEnabled(true);
        // Index 10. The entry is fully set before addLast, so the list never holds a
        // half-configured entry.
        items.addLast(newItem);

        // Index 11. getString throws Resources.NotFoundException if an ID has no value for the
        // current configuration, which stops loading here.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x134f6);
        newItem.setDefaultIcon(R.drawable.fa000011);
        newItem.setAuthor(activity.getString(R.string.fa000011_A));
        newItem.setLicense(activity.getString(R.string.fa000011_L));
        newItem.setSource(activity.getString(R.string.fa000011_SL));
        newItem.setNote(activity.getString(R.string.fa000011_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 12. With 0-based indexing, the entry count after this block is 13.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x18031);
        newItem.setDefaultIcon(R.drawable.fa000012);
        newItem.setAuthor(activity.getString(R.string.fa000012_A));
        newItem.setLicense(activity.getString(R.string.fa000012_L));
        newItem.setSource(activity.getString(R.string.fa000012_SL));
        newItem.setNote(activity.getString(R.string.fa000012_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 13. LinkedList.get(13) reaches it by walking nodes from the nearer end, not in
        // constant time.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1ff78);
        newItem.setDefaultIcon(R.drawable.fa000013);
        newItem.setAuthor(activity.getString(R.string.fa000013_A));
        newItem.setLicense(activity.getString(R.string.fa000013_L));
        newItem.setSource(activity.getString(R.string.fa000013_SL));
        newItem.setNote(activity.getString(R.string.fa000013_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 14. If blocks are reordered, their string and drawable IDs must move with them to
        // keep suffix and index equal.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1627c);
        newItem.setDefaultIcon(R.drawable.fa000014);
        newItem.setAuthor(activity.getString(R.string.fa000014_A));
        newItem.setLicense(activity.getString(R.string.fa000014_L));
        newItem.setSource(activity.getString(R.string.fa000014_SL));
        newItem.setNote(activity.getString(R.string.fa000014_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 15. Sixteen entries exist once this append finishes.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1a034);
        newItem.setDefaultIcon(R.drawable.fa000015);
        newItem.setAuthor(activity.getString(R.string.fa000015_A));
        newItem.setLicense(activity.getString(R.string.fa000015_L));
        newItem.setSource(activity.getString(R.string.fa000015_SL));
        newItem.setNote(activity.getString(R.string.fa000015_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 16. Sixteen entries precede it, so it is the seventeenth appended.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x11a49);
        newItem.setDefaultIcon(R.drawable.fa000016);
        newItem.setAuthor(activity.getString(R.string.fa000016_A));
        newItem.setLicense(activity.getString(R.string.fa000016_L));
        newItem.setSource(activity.getString(R.string.fa000016_SL));
        newItem.setNote(activity.getString(R.string.fa000016_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 17. A lookup failure in this block would leave exactly 17 entries in items.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xddaa);
        newItem.setDefaultIcon(R.drawable.fa000017);
        newItem.setAuthor(activity.getString(R.string.fa000017_A));
        newItem.setLicense(activity.getString(R.string.fa000017_L));
        newItem.setSource(activity.getString(R.string.fa000017_SL));
        newItem.setNote(activity.getString(R.string.fa000017_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 18. The icon 0x11448 and drawable fa000018 are separate inputs, and neither is
        // computed from the other.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x11448);
        newItem.setDefaultIcon(R.drawable.fa000018);
        newItem.setAuthor(activity.getString(R.string.fa000018_A));
        newItem.setLicense(activity.getString(R.string.fa000018_L));
        newItem.setSource(activity.getString(R.string.fa000018_SL));
        newItem.setNote(activity.getString(R.string.fa000018_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 19. The list size reaches 20 after this append.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xc0a1);
        newItem.setDefaultIcon(R.drawable.fa000019);
        newItem.setAuthor(activity.getString(R.string.fa000019_A));
        newItem.setLicense(activity.getString(R.string.fa000019_L));
        newItem.setSource(activity.getString(R.string.fa000019_SL));
        newItem.setNote(activity.getString(R.string.fa000019_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 20. A failure resolving any of its four strings stops loading with 20 entries
        // already in items.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xd017);
        newItem.setDefaultIcon(R.drawable.fa000020);
        newItem.setAuthor(activity.getString(R.string.fa000020_A));
        newItem.setLicense(activity.getString(R.string.fa000020_L));
        newItem.setSource(activity.getString(R.string.fa000020_SL));
        newItem.setNote(activity.getString(R.string.fa000020_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        newItem = new AnimalInfo(activity);
        // Index 21. 0x2c629 is the largest icon value in the catalog.
        newItem.setPictureIcon(0x2c629);
        newItem.setDefaultIcon(R.drawable.fa000021);
        newItem.setAuthor(activity.getString(R.string.fa000021_A));
        newItem.setLicense(activity.getString(R.string.fa000021_L));
        newItem.setSource(activity.getString(R.string.fa000021_SL));
        newItem.setNote(activity.getString(R.string.fa000021_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 22. No duplicate check is made, so two blocks with equal suffixes would both be
        // appended.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x12103);
        newItem.setDefaultIcon(R.drawable.fa000022);
        newItem.setAuthor(activity.getString(R.string.fa000022_A));
        newItem.setLicense(activity.getString(R.string.fa000022_L));
        newItem.setSource(activity.getString(R.string.fa000022_SL));
        newItem.setNote(activity.getString(R.string.fa000022_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 23. Its drawable fa000023 and its strings fa000023_* share the index as suffix.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x152c9);
        newItem.setDefaultIcon(R.drawable.fa000023);
        newItem.setAuthor(activity.getString(R.string.fa000023_A));
        newItem.setLicense(activity.getString(R.string.fa000023_L));
        newItem.setSource(activity.getString(R.string.fa000023_SL));
        newItem.setNote(activity.getString(R.string.fa000023_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 24, the middle of 49 entries: 24 precede it and 24 follow.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x15d59);
        newItem.setDefaultIcon(R.drawable.fa000024);
        newItem.setAuthor(activity.getString(R.string.fa000024_A));
        newItem.setLicense(activity.getString(R.string.fa000024_L));
        newItem.setSource(activity.getString(R.string.fa000024_SL));
        newItem.setNote(activity.getString(R.string.fa000024_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 25. The list size becomes 26.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1d8a9);
        newItem.setDefaultIcon(R.drawable.fa000025);
        newItem.setAuthor(activity.getString(R.string.fa000025_A));
        newItem.setLicense(activity.getString(R.string.fa000025_L));
        newItem.setSource(activity.getString(R.string.fa000025_SL));
        newItem.setNote(activity.getString(R.string.fa000025_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 26. The enabled flag is set identically for every entry, so it cannot tell entries
        // apart right after loading.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1fb27);
        newItem.setDefaultIcon(R.drawable.fa000026);
        newItem.setAuthor(activity.getString(R.string.fa000026_A));
        newItem.setLicense(activity.getString(R.string.fa000026_L));
        newItem.setSource(activity.getString(R.string.fa000026_SL));
        newItem.setNote(activity.getString(R.string.fa000026_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        newItem = new AnimalInfo(activity);
        // Index 27. 0x4fa2 is the smallest icon value in the catalog.
        newItem.setPictureIcon(0x4fa2);
        newItem.setDefaultIcon(R.drawable.fa000027);
        newItem.setAuthor(activity.getString(R.string.fa000027_A));
        newItem.setLicense(activity.getString(R.string.fa000027_L));
        newItem.setSource(activity.getString(R.string.fa000027_SL));
        newItem.setNote(activity.getString(R.string.fa000027_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 28. It uses the same seven setter calls as every other block before being
        // appended.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xdf04);
        newItem.setDefaultIcon(R.drawable.fa000028);
        newItem.setAuthor(activity.getString(R.string.fa000028_A));
        newItem.setLicense(activity.getString(R.string.fa000028_L));
        newItem.setSource(activity.getString(R.string.fa000028_SL));
        newItem.setNote(activity.getString(R.string.fa000028_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 29. The list size becomes 30.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1c684);
        newItem.setDefaultIcon(R.drawable.fa000029);
        newItem.setAuthor(activity.getString(R.string.fa000029_A));
        newItem.setLicense(activity.getString(R.string.fa000029_L));
        newItem.setSource(activity.getString(R.string.fa000029_SL));
        newItem.setNote(activity.getString(R.string.fa000029_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 30. Removing this block would shift every later entry down by one index, so suffix
        // would no longer equal index.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x13705);
        newItem.setDefaultIcon(R.drawable.fa000030);
        newItem.setAuthor(activity.getString(R.string.fa000030_A));
        newItem.setLicense(activity.getString(R.string.fa000030_L));
        newItem.setSource(activity.getString(R.string.fa000030_SL));
        newItem.setNote(activity.getString(R.string.fa000030_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 31. Thirty-one entries precede it in the list.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1dd62);
        newItem.setDefaultIcon(R.drawable.fa000031);
        newItem.setAuthor(activity.getString(R.string.fa000031_A));
        newItem.setLicense(activity.getString(R.string.fa000031_L));
        newItem.setSource(activity.getString(R.string.fa000031_SL));
        newItem.setNote(activity.getString(R.string.fa000031_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 32. The list size becomes 33 after addLast.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x19b26);
        newItem.setDefaultIcon(R.drawable.fa000032);
        newItem.setAuthor(activity.getString(R.string.fa000032_A));
        newItem.setLicense(activity.getString(R.string.fa000032_L));
        newItem.setSource(activity.getString(R.string.fa000032_SL));
        newItem.setNote(activity.getString(R.string.fa000032_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 33. Its four string IDs all begin with fa000033, the same suffix as its drawable.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1670a);
        newItem.setDefaultIcon(R.drawable.fa000033);
        newItem.setAuthor(activity.getString(R.string.fa000033_A));
        newItem.setLicense(activity.getString(R.string.fa000033_L));
        newItem.setSource(activity.getString(R.string.fa000033_SL));
        newItem.setNote(activity.getString(R.string.fa000033_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 34. If loading stops here, 34 entries remain in items.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x156f7);
        newItem.setDefaultIcon(R.drawable.fa000034);
        newItem.setAuthor(activity.getString(R.string.fa000034_A));
        newItem.setLicense(activity.getString(R.string.fa000034_L));
        newItem.setSource(activity.getString(R.string.fa000034_SL));
        newItem.setNote(activity.getString(R.string.fa000034_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 35. The list size becomes 36.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1818b);
        newItem.setDefaultIcon(R.drawable.fa000035);
        newItem.setAuthor(activity.getString(R.string.fa000035_A));
        newItem.setLicense(activity.getString(R.string.fa000035_L));
        newItem.setSource(activity.getString(R.string.fa000035_SL));
        newItem.setNote(activity.getString(R.string.fa000035_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 36. Like each entry, it is appended at the tail, after the previous block's entry.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x11cf1);
        newItem.setDefaultIcon(R.drawable.fa000036);
        newItem.setAuthor(activity.getString(R.string.fa000036_A));
        newItem.setLicense(activity.getString(R.string.fa000036_L));
        newItem.setSource(activity.getString(R.string.fa000036_SL));
        newItem.setNote(activity.getString(R.string.fa000036_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 37. The list size becomes 38.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x142c5);
        newItem.setDefaultIcon(R.drawable.fa000037);
        newItem.setAuthor(activity.getString(R.string.fa000037_A));
        newItem.setLicense(activity.getString(R.string.fa000037_L));
        newItem.setSource(activity.getString(R.string.fa000037_SL));
        newItem.setNote(activity.getString(R.string.fa000037_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 38. Its author, license, source and note come from fa000038 strings resolved at
        // load time.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x11d26);
        newItem.setDefaultIcon(R.drawable.fa000038);
        newItem.setAuthor(activity.getString(R.string.fa000038_A));
        newItem.setLicense(activity.getString(R.string.fa000038_L));
        newItem.setSource(activity.getString(R.string.fa000038_SL));
        newItem.setNote(activity.getString(R.string.fa000038_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 39. The list size becomes 40 after this block.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1f5cc);
        newItem.setDefaultIcon(R.drawable.fa000039);
        newItem.setAuthor(activity.getString(R.string.fa000039_A));
        newItem.setLicense(activity.getString(R.string.fa000039_L));
        newItem.setSource(activity.getString(R.string.fa000039_SL));
        newItem.setNote(activity.getString(R.string.fa000039_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 40. Forty entries precede it.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x16153);
        newItem.setDefaultIcon(R.drawable.fa000040);
        newItem.setAuthor(activity.getString(R.string.fa000040_A));
        newItem.setLicense(activity.getString(R.string.fa000040_L));
        newItem.setSource(activity.getString(R.string.fa000040_SL));
        newItem.setNote(activity.getString(R.string.fa000040_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 41. The list size becomes 42.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x17f6b);
        newItem.setDefaultIcon(R.drawable.fa000041);
        newItem.setAuthor(activity.getString(R.string.fa000041_A));
        newItem.setLicense(activity.getString(R.string.fa000041_L));
        newItem.setSource(activity.getString(R.string.fa000041_SL));
        newItem.setNote(activity.getString(R.string.fa000041_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 42. Seven blocks remain after this one, including this one.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x125a2);
        newItem.setDefaultIcon(R.drawable.fa000042);
        newItem.setAuthor(activity.getString(R.string.fa000042_A));
        newItem.setLicense(activity.getString(R.string.fa000042_L));
        newItem.setSource(activity.getString(R.string.fa000042_SL));
        newItem.setNote(activity.getString(R.string.fa000042_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 43. The list size becomes 44.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x122dc);
        newItem.setDefaultIcon(R.drawable.fa000043);
        newItem.setAuthor(activity.getString(R.string.fa000043_A));
        newItem.setLicense(activity.getString(R.string.fa000043_L));
        newItem.setSource(activity.getString(R.string.fa000043_SL));
        newItem.setNote(activity.getString(R.string.fa000043_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 44. A lookup failure here leaves 44 entries in items.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x11f0a);
        newItem.setDefaultIcon(R.drawable.fa000044);
        newItem.setAuthor(activity.getString(R.string.fa000044_A));
        newItem.setLicense(activity.getString(R.string.fa000044_L));
        newItem.setSource(activity.getString(R.string.fa000044_SL));
        newItem.setNote(activity.getString(R.string.fa000044_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 45. The list size becomes 46.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0xef80);
        newItem.setDefaultIcon(R.drawable.fa000045);
        newItem.setAuthor(activity.getString(R.string.fa000045_A));
        newItem.setLicense(activity.getString(R.string.fa000045_L));
        newItem.setSource(activity.getString(R.string.fa000045_SL));
        newItem.setNote(activity.getString(R.string.fa000045_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 46. Two more entries follow it.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x12253);
        newItem.setDefaultIcon(R.drawable.fa000046);
        newItem.setAuthor(activity.getString(R.string.fa000046_A));
        newItem.setLicense(activity.getString(R.string.fa000046_L));
        newItem.setSource(activity.getString(R.string.fa000046_SL));
        newItem.setNote(activity.getString(R.string.fa000046_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 47, the second-to-last entry.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x11b20);
        newItem.setDefaultIcon(R.drawable.fa000047);
        newItem.setAuthor(activity.getString(R.string.fa000047_A));
        newItem.setLicense(activity.getString(R.string.fa000047_L));
        newItem.setSource(activity.getString(R.string.fa000047_SL));
        newItem.setNote(activity.getString(R.string.fa000047_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);

        // Index 48, the last entry. After its addLast, items holds 49 entries at indexes 0 through
        // 48.
        newItem = new AnimalInfo(activity);
        newItem.setPictureIcon(0x1b67f);
        newItem.setDefaultIcon(R.drawable.fa000048);
        newItem.setAuthor(activity.getString(R.string.fa000048_A));
        newItem.setLicense(activity.getString(R.string.fa000048_L));
        newItem.setSource(activity.getString(R.string.fa000048_SL));
        newItem.setNote(activity.getString(R.string.fa000048_SE));
        newItem.setEnabled(true);
        items.addLast(newItem);
    }
}
