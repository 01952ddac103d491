-- Pyay Guide database: the schema and rows that the build turns into the asset
-- pyay_guide.sqlite (sqlite3 pyay_guide.sqlite < pyay_guide.sql).
-- Column order matters: the code reads rows by index.
--   nine columns:   _id, name, desp, lat, lng, fav, pic1, pic2, pic3
--                   (atm holds its address where the others hold desp)
--   eleven columns: _id, name, address, phno, desp, lat, lng, fav, pic1, pic2, pic3
-- fav is the text 'true' or 'false'; phno may hold several numbers separated by a space;
-- pic1..pic3 name mipmap resources; Myanmar text is stored in the Zawgyi encoding.

CREATE TABLE city_history (_id INTEGER PRIMARY KEY, name TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO city_history VALUES
(1, 'Pyu History', 'The old Pyu city south-east of Pyay, with its brick walls, gates and great stupas.', '18.8070', '95.2930', 'true', 'place', 'pagoda', 'abc1'),
(2, 'ျပည္ ရာဇဝင္', 'ျပည္ ေရွးေဟာင္း ရာဇဝင္', '18.8246', '95.2222', 'false', 'place', 'pagoda', 'abc1');

CREATE TABLE pyu_pagoda (_id INTEGER PRIMARY KEY, name TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO pyu_pagoda VALUES
(1, 'Bawbawgyi Pagoda', 'A tall cylindrical brick stupa of the Pyu period.', '18.7986', '95.2978', 'false', 'pagoda', 'pagoda', 'pagoda'),
(2, 'Payagyi Pagoda', 'A conical stupa standing north of the old city wall.', '18.8237', '95.2889', 'false', 'pagoda', 'pagoda', 'pagoda'),
(3, 'Payamar Pagoda', 'A Pyu stupa among the fields outside the old city.', '18.8302', '95.2901', 'false', 'pagoda', 'pagoda', 'pagoda');

CREATE TABLE pyu_place (_id INTEGER PRIMARY KEY, name TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO pyu_place VALUES
(1, 'Pyu Museum', 'Finds from the old city: urns, coins, beads and carvings.', '18.8045', '95.2921', 'false', 'place', 'place', 'place'),
(2, 'Old City Wall', 'Remains of the brick wall and moat around the Pyu city.', '18.8101', '95.2950', 'false', 'place', 'place', 'place');

CREATE TABLE pyay_pagoda (_id INTEGER PRIMARY KEY, name TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO pyay_pagoda VALUES
(1, 'ေရႊဆံေတာ္ ဘုရား', 'ေရွးေဟာင္း ဘုရား', '18.8128', '95.2190', 'true', 'pagoda', 'pagoda', 'pagoda'),
(2, 'Sehtatgyi Buddha', 'A large seated Buddha image facing the hill pagoda.', '18.8135', '95.2201', 'false', 'pagoda', 'pagoda', 'pagoda'),
(3, 'Shwe Myat Hman Pagoda', 'A pagoda south of Pyay known for its golden spectacles.', '18.6930', '95.2440', 'false', 'pagoda', 'pagoda', 'pagoda');

CREATE TABLE pyay_place (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO pyay_place VALUES
(1, 'Riverside Park', 'Strand Road', '09-000000101 09-000000102', 'A park along the river with evening views.', '18.8260', '95.2165', 'false', 'place', 'place', 'place'),
(2, 'ျပည္ ေစ်း', 'ရန္ကုန္ လမ္း', '09-000000103', 'ျပည္ ေစ်း', '18.8221', '95.2230', 'false', 'place', 'place', 'place'),
(3, 'Clock Tower', 'Bogyoke Road', '09-000000104', 'The town clock at the centre of Pyay.', '18.8230', '95.2215', 'false', 'place', 'place', 'place');

CREATE TABLE pyay_other (_id INTEGER PRIMARY KEY, name TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO pyay_other VALUES
(1, 'Akauk Taung', 'Buddha images carved into the cliff above the river.', '18.9990', '95.1370', 'false', 'place', 'place', 'place'),
(2, 'Irrawaddy Bank', 'The river front where boats land at Pyay.', '18.8255', '95.2160', 'false', 'place', 'place', 'place');

CREATE TABLE hotel (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO hotel VALUES
(1, 'Riverside Hotel', 'Strand Road', '09-000000201 09-000000202', 'A hotel by the river with a restaurant.', '18.8250', '95.2170', 'true', 'hotel', 'hotel', 'hotel'),
(2, 'ျပည္ ဟိုတယ္', 'ရန္ကုန္ လမ္း', '09-000000203', 'ျပည္ ဟိုတယ္', '18.8210', '95.2240', 'false', 'hotel', 'hotel', 'hotel'),
(3, 'Golden Hill Hotel', 'Bogyoke Road', '09-000000204', 'Rooms near the hill pagoda.', '18.8140', '95.2210', 'false', 'hotel', 'hotel', 'hotel');

CREATE TABLE motel (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO motel VALUES
(1, 'Highway Motel', 'Pyay - Yangon Road', '09-000000211', 'A motel on the road to Yangon.', '18.8000', '95.2300', 'false', 'hotel', 'hotel', 'hotel'),
(2, 'Bridge Motel', 'Bridge Road', '09-000000212', 'A motel near the river bridge.', '18.8400', '95.2100', 'false', 'hotel', 'hotel', 'hotel');

CREATE TABLE guesthouse (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO guesthouse VALUES
(1, 'Lotus Guest House', 'Station Road', '09-000000221', 'Simple rooms near the railway station.', '18.8190', '95.2260', 'false', 'hotel', 'hotel', 'hotel'),
(2, 'River View Guest House', 'Strand Road', '09-000000222', 'Small rooms facing the river.', '18.8265', '95.2168', 'false', 'hotel', 'hotel', 'hotel');

CREATE TABLE restaurant (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO restaurant VALUES
(1, 'Golden Rice Restaurant', 'Bogyoke Road', '09-000000301', 'Myanmar and Chinese dishes.', '18.8225', '95.2220', 'false', 'restaurant', 'restaurant', 'restaurant'),
(2, 'စားေသာက္ဆိုင္', 'ရန္ကုန္ လမ္း', '09-000000302', 'စားေသာက္ဆိုင္', '18.8215', '95.2235', 'true', 'restaurant', 'restaurant', 'restaurant'),
(3, 'Pyay Noodle House', 'Market Road', '09-000000303', 'Noodles and soups all day.', '18.8220', '95.2228', 'false', 'restaurant', 'restaurant', 'restaurant');

CREATE TABLE cafe (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO cafe VALUES
(1, 'လက္ဖက္ရည္ဆိုင္', 'Strand Road', '09-000000311', 'လက္ဖက္ရည္ဆိုင္', '18.8248', '95.2175', 'false', 'restaurant', 'restaurant', 'restaurant'),
(2, 'Morning Tea Shop', 'Station Road', '09-000000312', 'Tea and snacks from early morning.', '18.8195', '95.2255', 'false', 'restaurant', 'restaurant', 'restaurant');

CREATE TABLE coldandcoffee (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO coldandcoffee VALUES
(1, 'Cool Corner', 'Bogyoke Road', '09-000000321', 'Cold drinks and ice cream.', '18.8228', '95.2218', 'false', 'restaurant', 'restaurant', 'restaurant'),
(2, 'Coffee Break', 'Market Road', '09-000000322', 'Coffee and juices.', '18.8219', '95.2231', 'false', 'restaurant', 'restaurant', 'restaurant');

CREATE TABLE rice (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO rice VALUES
(1, 'Mother Rice Shop', 'Market Road', '09-000000331', 'Rice with curries of the day.', '18.8217', '95.2233', 'false', 'restaurant', 'restaurant', 'restaurant'),
(2, 'Curry House', 'Station Road', '09-000000332', 'Rice and curry at lunch time.', '18.8192', '95.2258', 'false', 'restaurant', 'restaurant', 'restaurant');

CREATE TABLE bank (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO bank VALUES
(1, 'City Bank Pyay', 'Bogyoke Road', '09-000000401 09-000000402', 'Accounts, transfers and exchange.', '18.8232', '95.2212', 'false', 'bank', 'bank', 'bank'),
(2, 'Trade Bank Pyay', 'Market Road', '09-000000403', 'Transfers and loans.', '18.8222', '95.2226', 'false', 'bank', 'bank', 'bank');

CREATE TABLE atm (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO atm VALUES
(1, 'ATM Bogyoke Road', 'Bogyoke Road, in front of City Bank Pyay', '18.8233', '95.2213', 'true', 'atm', 'atm', 'atm'),
(2, 'ATM Market', 'Market Road, at the market gate', '18.8221', '95.2229', 'false', 'atm', 'atm', 'atm'),
(3, 'ATM ရန္ကုန္', 'ရန္ကုန္ လမ္း', '18.8212', '95.2238', 'false', 'atm', 'atm', 'atm');

CREATE TABLE car (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO car VALUES
(1, 'Pyay - Yangon Express', 'Highway Bus Station', '09-000000501 09-000000502', 'Buses to Yangon every morning and night.', '18.8050', '95.2320', 'false', 'transporation', 'transporation', 'transporation'),
(2, 'Pyay Highway Bus', 'Highway Bus Station', '09-000000503', 'Buses to Magway and Mandalay.', '18.8052', '95.2322', 'false', 'transporation', 'transporation', 'transporation');

CREATE TABLE train (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO train VALUES
(1, 'Pyay Railway Station', 'Station Road', '09-000000511', 'Trains to Yangon.', '18.8185', '95.2265', 'false', 'train', 'train', 'train'),
(2, 'Shwedaung Station', 'Shwedaung', '09-000000512', 'A stop on the Pyay - Yangon line.', '18.7000', '95.2100', 'false', 'train', 'train', 'train');

CREATE TABLE medical_hospital (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO medical_hospital VALUES
(1, 'ျပည္ ေဆးရုံ', 'Hospital Road', '09-000000601 09-000000602', 'ျပည္ ေဆးရုံ', '18.8180', '95.2270', 'false', 'hospital', 'hospital', 'hospital'),
(2, 'Children Hospital', 'Hospital Road', '09-000000603', 'Care for children.', '18.8178', '95.2275', 'false', 'hospital', 'hospital', 'hospital');

CREATE TABLE medical_clinic (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO medical_clinic VALUES
(1, 'City Clinic', 'Bogyoke Road', '09-000000611', 'General practice, evenings.', '18.8229', '95.2219', 'false', 'hospital', 'hospital', 'hospital'),
(2, 'Family Clinic', 'Market Road', '09-000000612', 'General practice and dental care.', '18.8216', '95.2234', 'false', 'hospital', 'hospital', 'hospital');

CREATE TABLE medical_shop (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO medical_shop VALUES
(1, 'Good Health Pharmacy', 'Market Road', '09-000000621', 'Medicines and first aid.', '18.8218', '95.2232', 'false', 'hospital', 'hospital', 'hospital'),
(2, 'Care Medical Store', 'Bogyoke Road', '09-000000622', 'Medicines and medical supplies.', '18.8231', '95.2216', 'false', 'hospital', 'hospital', 'hospital');

CREATE TABLE university (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO university VALUES
(1, 'Pyay University', 'University Road', '09-000000701', 'Arts and sciences.', '18.8400', '95.2400', 'false', 'education', 'education', 'education'),
(2, 'Technological University', 'University Road', '09-000000702', 'Engineering courses.', '18.8420', '95.2420', 'false', 'education', 'education', 'education');

CREATE TABLE college (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO college VALUES
(1, 'Education College', 'College Road', '09-000000711', 'Teacher training.', '18.8350', '95.2350', 'false', 'education', 'education', 'education'),
(2, 'Nursing College', 'Hospital Road', '09-000000712', 'Nursing and midwifery.', '18.8175', '95.2280', 'false', 'education', 'education', 'education');

CREATE TABLE school (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO school VALUES
(1, 'အေျခခံပညာ ေက်ာင္း', 'School Road', '09-000000721', 'အေျခခံပညာ ေက်ာင္း', '18.8200', '95.2250', 'false', 'education', 'education', 'education'),
(2, 'High School No. 2', 'Bogyoke Road', '09-000000722', 'A state high school.', '18.8236', '95.2209', 'false', 'education', 'education', 'education');

CREATE TABLE preschool (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO preschool VALUES
(1, 'Little Stars Preschool', 'School Road', '09-000000731', 'Classes for children aged three to five.', '18.8202', '95.2252', 'false', 'education', 'education', 'education'),
(2, 'Rainbow Nursery', 'Station Road', '09-000000732', 'Day care and nursery.', '18.8197', '95.2257', 'false', 'education', 'education', 'education');

CREATE TABLE guide (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO guide VALUES
(1, 'Pyay Tour Guide', 'Strand Road', '09-000000741', 'Day tours to the old Pyu city.', '18.8252', '95.2172', 'false', 'education', 'education', 'education'),
(2, 'Heritage Guide Service', 'Bogyoke Road', '09-000000742', 'Guides for pagodas and museums.', '18.8234', '95.2211', 'false', 'education', 'education', 'education');

CREATE TABLE officetitle (_id INTEGER PRIMARY KEY, title TEXT);
INSERT INTO officetitle VALUES
(1, 'Township Administration'),
(2, 'Police'),
(3, 'Fire Services'),
(4, 'Post'),
(5, 'Electricity'),
(6, 'Water Supply'),
(7, 'Health'),
(8, 'Education'),
(9, 'Immigration'),
(10, 'Court'),
(11, 'Revenue'),
(12, 'Road Transport');

CREATE TABLE office (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT, officepk INTEGER);
INSERT INTO office VALUES
(1, 'Township Administration Office', 'Bogyoke Road', '09-000000801', 'Township affairs and records.', '18.8238', '95.2207', 'true', 'abc1', 'abc1', 'abc1', 1),
(2, 'ရဲစခန္း ၁', 'Station Road', '09-000000802 09-000000803', 'ရဲစခန္း', '18.8190', '95.2262', 'false', 'abc1', 'abc1', 'abc1', 2),
(3, 'Police Station No. 2', 'Strand Road', '09-000000804', 'Police station by the river.', '18.8257', '95.2163', 'false', 'abc1', 'abc1', 'abc1', 2),
(4, 'Fire Station', 'Market Road', '09-000000805', 'Fire brigade.', '18.8214', '95.2236', 'false', 'abc1', 'abc1', 'abc1', 3),
(5, 'Post Office', 'Bogyoke Road', '09-000000806', 'Letters and parcels.', '18.8237', '95.2208', 'false', 'abc1', 'abc1', 'abc1', 4),
(6, 'Electricity Office', 'Station Road', '09-000000807', 'Power supply and meters.', '18.8193', '95.2259', 'false', 'abc1', 'abc1', 'abc1', 5),
(7, 'Water Supply Office', 'Strand Road', '09-000000808', 'Town water supply.', '18.8258', '95.2164', 'false', 'abc1', 'abc1', 'abc1', 6),
(8, 'Township Health Office', 'Hospital Road', '09-000000809', 'Public health services.', '18.8177', '95.2277', 'false', 'abc1', 'abc1', 'abc1', 7),
(9, 'Township Education Office', 'School Road', '09-000000810', 'Schools of the township.', '18.8201', '95.2251', 'false', 'abc1', 'abc1', 'abc1', 8),
(10, 'Immigration Office', 'Bogyoke Road', '09-000000811', 'Identity cards and registration.', '18.8239', '95.2206', 'false', 'abc1', 'abc1', 'abc1', 9),
(11, 'District Court', 'Court Road', '09-000000812', 'District and township courts.', '18.8244', '95.2200', 'false', 'abc1', 'abc1', 'abc1', 10),
(12, 'Revenue Office', 'Court Road', '09-000000813', 'Taxes and land records.', '18.8245', '95.2199', 'false', 'abc1', 'abc1', 'abc1', 11),
(13, 'Road Transport Office', 'Highway Bus Station', '09-000000814', 'Vehicle licences.', '18.8054', '95.2324', 'false', 'abc1', 'abc1', 'abc1', 12);

CREATE TABLE shoptitle (_id INTEGER PRIMARY KEY, title TEXT, tablename TEXT);
INSERT INTO shoptitle VALUES
(1, 'Computer and Mobile', 'computerandmobile'),
(2, 'ေရႊဆိုင္', 'gold'),
(3, 'Electronics', 'electronic'),
(4, 'Baby Food', 'childfood'),
(5, 'Beauty Salon', 'beautysalon'),
(6, 'Traders', 'trader'),
(7, 'ကုန္တိုက္', 'store'),
(8, 'Clothes', 'clothesshop'),
(9, 'Cycles and Cars', 'cycleandcar'),
(10, 'Garages', 'garage'),
(11, 'For the Home', 'forhome'),
(12, 'Farm Supplies', 'farm'),
(13, 'Footwear', 'footwear'),
(14, 'Companies', 'company'),
(15, 'For Students', 'forstudent'),
(16, 'Glasses', 'myatman'),
(17, 'Robes', 'thingan'),
(18, 'Tailors', 'tailor');

CREATE TABLE computerandmobile (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO computerandmobile VALUES
(1, 'Smart Phone Centre', 'Market Road', '09-000000901 09-000000902', 'Phones, laptops and repairs.', '18.8232', '95.2202', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'PC World Pyay', 'Bogyoke Road', '09-000000903', 'Computers and printers.', '18.8233', '95.2203', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE gold (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO gold VALUES
(1, 'ေရႊဆိုင္ ၁', 'Market Road', '09-000000904', 'ေရႊဆိုင္', '18.8234', '95.2204', 'true', 'abc1', 'abc1', 'abc1'),
(2, 'Shwe Gold Shop', 'Bogyoke Road', '09-000000905', 'Gold and jewellery.', '18.8235', '95.2205', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE electronic (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO electronic VALUES
(1, 'Bright Electronics', 'Market Road', '09-000000906', 'TVs, radios and fans.', '18.8236', '95.2206', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Power Electric Store', 'Station Road', '09-000000907', 'Lamps, cables and switches.', '18.8237', '95.2207', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE childfood (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO childfood VALUES
(1, 'Baby Care Shop', 'Market Road', '09-000000908', 'Milk powder and baby food.', '18.8238', '95.2208', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Little One Store', 'Bogyoke Road', '09-000000909', 'Food and toys for children.', '18.8239', '95.2209', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE beautysalon (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO beautysalon VALUES
(1, 'Lovely Beauty Salon', 'Bogyoke Road', '09-000000910', 'Hair, nails and make-up.', '18.8240', '95.2210', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Smart Hair Salon', 'Market Road', '09-000000911', 'Haircuts for men and women.', '18.8241', '95.2211', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE trader (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO trader VALUES
(1, 'Pyay Rice Trader', 'Strand Road', '09-000000912', 'Rice and beans wholesale.', '18.8242', '95.2212', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'River Goods Trader', 'Strand Road', '09-000000913', 'Goods by boat from the delta.', '18.8243', '95.2213', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE store (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO store VALUES
(1, 'ကုန္တိုက္ ၁', 'Bogyoke Road', '09-000000914', 'ကုန္တိုက္', '18.8244', '95.2214', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Family Mart Pyay', 'Market Road', '09-000000915', 'Groceries and household goods.', '18.8245', '95.2215', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE clothesshop (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO clothesshop VALUES
(1, 'Fashion House', 'Market Road', '09-000000916', 'Shirts, longyi and dresses.', '18.8246', '95.2216', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Silk Corner', 'Bogyoke Road', '09-000000917', 'Silk and cotton cloth.', '18.8247', '95.2217', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE cycleandcar (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO cycleandcar VALUES
(1, 'Speed Motorcycles', 'Station Road', '09-000000918', 'Motorcycles and bicycles.', '18.8248', '95.2218', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Pyay Car Sale', 'Highway Road', '09-000000919', 'Used cars.', '18.8249', '95.2219', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE garage (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO garage VALUES
(1, 'Good Repair Garage', 'Highway Road', '09-000000920', 'Car and truck repair.', '18.8210', '95.2220', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Quick Fix Workshop', 'Station Road', '09-000000921', 'Motorcycle repair.', '18.8211', '95.2221', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE forhome (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO forhome VALUES
(1, 'Home Needs', 'Market Road', '09-000000922', 'Kitchenware and furniture.', '18.8212', '95.2222', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Paint and Hardware', 'Station Road', '09-000000923', 'Paint, tools and building goods.', '18.8213', '95.2223', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE farm (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO farm VALUES
(1, 'Green Farm Supply', 'Highway Road', '09-000000924', 'Seeds, fertilizer and tools.', '18.8214', '95.2224', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Farmer Friend', 'Strand Road', '09-000000925', 'Pumps and sprayers.', '18.8215', '95.2225', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE footwear (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO footwear VALUES
(1, 'Step Shoe Shop', 'Market Road', '09-000000926', 'Shoes and slippers.', '18.8216', '95.2226', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Sandal House', 'Bogyoke Road', '09-000000927', 'Sandals for all ages.', '18.8217', '95.2227', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE company (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO company VALUES
(1, 'Pyay Trading Company', 'Bogyoke Road', '09-000000928', 'Import and export.', '18.8218', '95.2228', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'River Logistics', 'Strand Road', '09-000000929', 'Freight by road and river.', '18.8219', '95.2229', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE forstudent (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO forstudent VALUES
(1, 'Book World', 'School Road', '09-000000930', 'Books and stationery.', '18.8220', '95.2230', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Copy Centre', 'School Road', '09-000000931', 'Copies and printing.', '18.8221', '95.2231', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE myatman (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO myatman VALUES
(1, 'Clear Vision Optical', 'Market Road', '09-000000932', 'Glasses and eye tests.', '18.8222', '95.2232', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Eye Care Optical', 'Bogyoke Road', '09-000000933', 'Glasses and sunglasses.', '18.8223', '95.2233', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE thingan (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO thingan VALUES
(1, 'Robe Shop', 'Station Road', '09-000000934', 'Robes and offerings for monks.', '18.8224', '95.2234', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Offering Goods Shop', 'Market Road', '09-000000935', 'Alms bowls and robes.', '18.8225', '95.2235', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE tailor (_id INTEGER PRIMARY KEY, name TEXT, address TEXT, phno TEXT, desp TEXT, lat TEXT, lng TEXT, fav TEXT, pic1 TEXT, pic2 TEXT, pic3 TEXT);
INSERT INTO tailor VALUES
(1, 'Fine Tailor', 'Market Road', '09-000000936', 'Shirts and suits made to measure.', '18.8226', '95.2236', 'false', 'abc1', 'abc1', 'abc1'),
(2, 'Lady Tailor', 'Bogyoke Road', '09-000000937', 'Dresses made to measure.', '18.8227', '95.2237', 'false', 'abc1', 'abc1', 'abc1');

CREATE TABLE emergency (_id INTEGER PRIMARY KEY, name TEXT, phno TEXT);
INSERT INTO emergency VALUES
(1, 'ရဲစခန္း', '199'),
(2, 'မီးသတ္', '191'),
(3, 'Ambulance', '192');
